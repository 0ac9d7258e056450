// Stand-in for the game engine's input module: the left mouse presses since the last update and
// where the last one was, in device pixels, as the runner c_Engine feeds them in from the window.
package com.ixronia.SlotMachine777;

class bb_input
{
	static int g__hits;
	static float g__x,g__y;

	/**
	 * This stub ignores the button argument; the engine counts each button's hits separately.
	 */
	public static int g_MouseHit(int button){
		return g__hits;
	}
	public static float g_MouseX(){
		return g__x;
	}
	public static float g_MouseY(){
		return g__y;
	}
}
