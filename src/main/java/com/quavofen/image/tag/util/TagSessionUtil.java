/*
 * Shared names; ID is the element id ImageRandomTag gives its image and click handler.
 */
package com.quavofen.image.tag.util;

/**
 *  在tag里标签图片需要的id,session
 * 
 *
 */
public interface TagSessionUtil {
    public static final String ID = "imageChange200912170859";
    public static final String SESSION = "imageSession200912170859";
}
