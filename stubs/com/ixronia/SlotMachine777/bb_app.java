// Stand-in for the game engine's app module: the device's size (the system properties device.width
// and device.height, default 1280x720) and screen, the update rate, and links, which are printed as
// there is no browser.
package com.ixronia.SlotMachine777;

class bb_app
{
	static c_App g__app;
	static c_Image2 g__screen;
	static int g__updateRate=60;

	public static int g_DeviceWidth(){
		return Integer.getInteger("device.width",1280);
	}
	public static int g_DeviceHeight(){
		return Integer.getInteger("device.height",720);
	}
	public static int g_SetUpdateRate(int hertz){
		g__updateRate=hertz;
		return 0;
	}
	public static int g_OpenUrl(String url){
		System.out.println(url);
		return 0;
	}
}
