// Stand-in for the game engine's random module, handed on to java.util.Random.
package com.ixronia.SlotMachine777;

import java.util.Random;

class bb_random
{
	static Random g__random=new Random();

	public static float g_Rnd(){
		return g__random.nextFloat();
	}
}
