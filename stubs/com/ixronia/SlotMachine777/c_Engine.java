// Stand-in for the game engine's runner: it starts the program through bb_.bbMain, then runs the
// app that registered itself in a Swing window of the device's size, at the app's update rate.
package com.ixronia.SlotMachine777;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class c_Engine
{
	public static void main(String[] args){
		SwingUtilities.invokeLater(c_Engine::g_Run);
	}
	static void g_Run(){
		bb_.bbMain();
		bb_app.g__app.p_OnCreate();
		JPanel screen=new JPanel(){
			@Override
			protected void paintComponent(Graphics graphics){
				graphics.drawImage(bb_app.g__screen.m_pixels,0,0,null);
			}
		};
		screen.setPreferredSize(new Dimension(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
		screen.addMouseListener(new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent event){
				if (!SwingUtilities.isLeftMouseButton(event)){return;}
				bb_input.g__hits++;
				bb_input.g__x=event.getX();
				bb_input.g__y=event.getY();
			}
		});
		JFrame window=new JFrame("Slot Machine");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setResizable(false);
		window.add(screen);
		window.pack();
		window.setVisible(true);
		// Read once, after p_OnCreate: 1000/60 is 16 ms, about 62 updates a second, not 60.
		new Timer(1000/bb_app.g__updateRate,event->{
			bb_app.g__app.p_OnUpdate();
			bb_input.g__hits=0;
			bb_app.g__app.p_OnRender();
			screen.repaint();
		}).start();
	}
}
