// Stand-in for the game engine's 2D canvas, handed on to Java2D: it draws straight into an image,
// or into the device's screen (bb_app.g__screen) when it is made with none.
package com.ixronia.SlotMachine777;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class c_Canvas
{
	c_Image2 m_target;
	Graphics2D m_graphics;
	float m_r=1,m_g=1,m_b=1,m_alpha=1;

	public final c_Canvas m_Canvas_new(c_Image2 image){
		if (image==null){
			image=new c_Image2().m_Image_new(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),0,0,0);
			bb_app.g__screen=image;
		}
		m_target=image;
		m_graphics=image.m_pixels.createGraphics();
		return this;
	}
	public final int p_Clear(float r,float g,float b,float a){
		m_graphics.setComposite(AlphaComposite.Src);
		m_graphics.setColor(new Color(r,g,b,a));
		m_graphics.fillRect(0,0,m_target.m_pixels.getWidth(),m_target.m_pixels.getHeight());
		return 0;
	}
	public final int p_SetColor(float r,float g,float b){
		m_r=r;m_g=g;m_b=b;
		return 0;
	}
	public final int p_SetAlpha(float alpha){
		m_alpha=alpha;
		return 0;
	}
	// Color and alpha apply to all that is drawn after them.
	final Graphics2D p_Paint(){
		m_graphics.setComposite(AlphaComposite.SrcOver.derive(m_alpha));
		m_graphics.setColor(new Color(m_r,m_g,m_b));
		return m_graphics;
	}
	public final int p_DrawText(String text,float x,float y,float xHandle,float yHandle){
		FontMetrics metrics=p_Paint().getFontMetrics();
		m_graphics.drawString(text,x-xHandle*metrics.stringWidth(text),y-yHandle*metrics.getHeight()+metrics.getAscent());
		return 0;
	}
	// Only the plain rectangle that c_MyApp draws: image is null.
	public final int p_DrawRect(float x,float y,float width,float height,c_Image2 image,float sourceX,float sourceY,float sourceWidth,float sourceHeight){
		p_Paint().fill(new Rectangle2D.Float(x,y,width,height));
		return 0;
	}
	public final int p_DrawLine(float x0,float y0,float x1,float y1,Object material,float s0,float t0,float s1,float t1){
		p_Paint().draw(new Line2D.Float(x0,y0,x1,y1));
		return 0;
	}
	// Rotation is in degrees, counter-clockwise on screen; Java2D turns clockwise, hence the minus.
	public final int p_DrawImage2(c_Image2 image,float x,float y,float rotation,float scaleX,float scaleY){
		AffineTransform transform=AffineTransform.getTranslateInstance(x,y);
		transform.rotate(Math.toRadians(-rotation));
		transform.scale(scaleX,scaleY);
		transform.translate(-image.m_xHandle*image.m_pixels.getWidth(),-image.m_yHandle*image.m_pixels.getHeight());
		p_Paint().drawImage(image.m_pixels,transform,null);
		return 0;
	}
	public final int p_DrawImage4(c_Image2 image,float x,float y){
		return p_DrawImage2(image,x,y,0,1,1);
	}
	// Drawing goes straight to the target, so there is nothing left to flush.
	public final int p_Flush(){
		return 0;
	}
}
