/*
 * Base for custom tags: its doTag stores the current JSP context and HTTP request in protected
 * fields, so subclasses call super.doTag() before using them.
 */
package com.quavofen.image.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * 自定义标签相关信息的初始化：
 * 主要负责初始化JspContext、HttpServletRequest!
 * 被其它自定义标签所继承
 * 
 *
 */
public class SimpleTag extends SimpleTagSupport{
	protected JspContext jsp;
	protected HttpServletRequest request;
	
	public void doTag() throws JspException, IOException {
		jsp=this.getJspContext();
		request=(HttpServletRequest)((PageContext)jsp).getRequest();
	}
}
