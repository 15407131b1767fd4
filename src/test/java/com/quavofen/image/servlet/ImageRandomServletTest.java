/*
 * Sends a mock GET through the servlet and checks the reply: a JPEG content type, a body that
 * ImageIO can decode, and a session code of exactly four digits.
 */
package com.quavofen.image.servlet;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.mock.web.*;

import com.quavofen.image.tag.util.TagSessionUtil;

public class ImageRandomServletTest {
	@Test
	public void getDrawsImageAndKeepsDigitsInSession() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/servlet/ImageRandomServlet");
		MockHttpServletResponse response = new MockHttpServletResponse();
		// service dispatches to doGet because the mock request method is GET.
		new ImageRandomServlet().service(request, response);
		assertEquals("image/jpeg", response.getContentType());
		assertNotNull(ImageIO.read(new ByteArrayInputStream(response.getContentAsByteArray())));
		assertTrue(((String) request.getSession().getAttribute(TagSessionUtil.SESSION)).matches("\\d{4}"));
	}
}
