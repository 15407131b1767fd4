/*
 * Checks the HTML that JSP simple tags write, using Spring mocks with context path "/app". run
 * gives the tag a MockPageContext built on the mock response, so whatever the tag prints is read
 * back from the response body.
 */
package com.quavofen;

import static org.junit.Assert.*;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.junit.Test;
import org.springframework.mock.web.*;

import com.quavofen.html.tag.ContextPathTag;
import com.quavofen.image.tag.ImageRandomTag;

public class TagsTest {
	private String run(SimpleTagSupport tag) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setContextPath("/app");
		MockHttpServletResponse response = new MockHttpServletResponse();
		tag.setJspContext(new MockPageContext(null, request, response));
		tag.doTag();
		return response.getContentAsString();
	}

	@Test
	public void contextPathTagPrintsContextPath() throws Exception {
		assertEquals("/app", run(new ContextPathTag()));
	}

	@Test
	public void imageRandomTagPrintsImgAndClickScript() throws Exception {
		ImageRandomTag tag = new ImageRandomTag();
		tag.setAlt("code");
		tag.setClickChange("yes");
		String page = run(tag);
		// With no servlet set, src is the context path plus the default servlet mapping.
		assertTrue(page.startsWith("<img id='imageChange200912170859' src='/app/servlet/ImageRandomServlet'"));
		assertTrue(page.contains("alt='code'"));
		assertFalse(page.contains("<script"));

		tag = new ImageRandomTag();
		tag.setServlet("img/code");
		tag.setClickChange("true");
		page = run(tag);
		assertTrue(page.contains("src='/app/img/code'"));
		assertTrue(page.contains("$(\"#imageChange200912170859\").click("));
		// The click handler reloads the image from the same path with a timestamp query, so the
		// browser does not reuse a cached image.
		assertTrue(page.contains("\"/app/img/code\"+'?timestamp='"));
	}
}
