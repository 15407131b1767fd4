/*
 * Custom JSP tag that prints an img element whose source is the given servlet path, or
 * servlet/ImageRandomServlet by default, under the context path. It relies on SimpleTag.doTag to
 * fill jsp and request first. With clickChange set to exactly "true" it also prints a script that
 * reloads the image on click.
 */
package com.quavofen.image.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import com.quavofen.image.tag.util.TagSessionUtil;

/**
 * jsp标签自定义：用于在jsp中获取在线生成的随机数字图片．
 * 
 *
 */
public class ImageRandomTag extends SimpleTag {
	private String alt="";
	private String clickChange; 
	private String servlet;
	
	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setClickChange(String clickChange){
		this.clickChange = clickChange;
	}

	public void setServlet(String servlet){
		this.servlet = servlet;
	}
	
	public void doTag() throws JspException, IOException {
		// Must run first, since it sets the jsp and request fields used below.
		super.doTag();
		
		JspWriter out = jsp.getOut();
		// With context /app and servlet img/code, the src becomes /app/img/code.
		String contextPath = request.getContextPath()+"/";
        if(servlet!=null){
        	out.print("<img id='"+TagSessionUtil.ID+"' src='"+contextPath+servlet+"' alt='"+alt+"' />");	
        }else{
        	out.print("<img id='"+TagSessionUtil.ID+"' src='"+contextPath+"servlet/ImageRandomServlet'  alt='"+alt+"'/>");
        }
        if(clickChange!=null&&clickChange.equals("true")){
	        out.print("\n<script type=\"text/javascript\">\n");
	        out.print("\n$(\"#"+TagSessionUtil.ID+"\").click(function (){\n");
	        // The changing timestamp query makes each click a new URL, so the browser fetches a
	        // new image instead of a cached one.
	        out.print("var timestamp = (new Date()).valueOf();");
	        if(servlet!=null){
	        	out.print("\t$(this).attr(\"src\",\""+contextPath+servlet+"\"+'?timestamp=' + timestamp);");	
        	}else{
        		out.print("\t$(this).attr(\"src\",\""+contextPath+"servlet/ImageRandomServlet" +
        				"\"+'?timestamp=' + timestamp);");
        	}
	        out.print("});\n");
	        out.print("</script>\n");
        }
	}
}
