/*
 * Custom JSP tag that prints the web application's context path, taking the request from the page
 * context of the tag call.
 */
package com.quavofen.html.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * jsp标签自定义：用于在jsp中获取web应用上下文路径
 * 
 *
 */
public class ContextPathTag extends SimpleTagSupport {
	
	public void doTag() throws JspException, IOException {
		PageContext pageContext=(PageContext)this.getJspContext();
		JspWriter out = pageContext.getOut();
		HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();

		// An application deployed at the server root prints an empty string here.
		out.print(request.getContextPath());
	}

}
