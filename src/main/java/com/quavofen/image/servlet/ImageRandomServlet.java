/*
 * Answers each GET with a new random four-digit code, kept in the caller's session under
 * TagSessionUtil.SESSION and drawn as a 60 by 20 JPEG. Each call replaces the earlier session
 * value.
 */
package com.quavofen.image.servlet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.quavofen.image.tag.util.TagSessionUtil;

/**
 * 生成4位随机数字图片，并把数字存入session的TagSessionUtil.SESSION中。
 */
@WebServlet("/servlet/ImageRandomServlet")
public class ImageRandomServlet extends HttpServlet {
	private final Random random = new Random();

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// nextInt(10000) gives 0 to 9999, and %04d zero-pads it, so 42 becomes "0042" and the text
		// is always four characters.
		String digits = String.format("%04d", random.nextInt(10000));
		request.getSession().setAttribute(TagSessionUtil.SESSION, digits);

		BufferedImage image = new BufferedImage(60, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		// A new TYPE_INT_RGB image starts all black, so without this fill the black digits would
		// not show.
		g.fillRect(0, 0, 60, 20);
		g.setColor(Color.BLACK);
		g.setFont(new Font("Serif", Font.BOLD, 18));
		// y is the text baseline, 16 of the 20 rows, which leaves room below it for the font's
		// descent.
		g.drawString(digits, 6, 16);
		g.dispose();

		// These headers stop caching, so each load fetches a new image that matches the new
		// session value.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setDateHeader("Expires", 0);
		response.setContentType("image/jpeg");
		ImageIO.write(image, "jpeg", response.getOutputStream());
	}
}
