// Stand-in for the game engine's image class: a Java2D image with a handle, the point of it that
// lands on the x, y it is drawn at (0.5, 0.5 is its centre).
package com.ixronia.SlotMachine777;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class c_Image2
{
	BufferedImage m_pixels;
	float m_xHandle,m_yHandle;

	// A blank image that a canvas can draw into.
	public final c_Image2 m_Image_new(int width,int height,float xHandle,float yHandle,int flags){
		m_pixels=new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
		m_xHandle=xHandle;m_yHandle=yHandle;
		return this;
	}
	// The PNG of that name in the app's data (the classpath root), or null where there is none.
	public static c_Image2 m_Load(String path,float xHandle,float yHandle,int flags,Object shader){
		try (InputStream in=c_Image2.class.getResourceAsStream("/"+path)){
			if (in==null){return null;}
			c_Image2 image=new c_Image2();
			image.m_pixels=ImageIO.read(in);
			image.m_xHandle=xHandle;image.m_yHandle=yHandle;
			return image;
		}catch (IOException e){
			return null;
		}
	}
}
