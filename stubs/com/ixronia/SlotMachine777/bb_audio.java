// Stand-in for the game engine's audio module. There is no audio device: each channel keeps the
// sound it plays, whether it loops and its volume, and nothing more.
package com.ixronia.SlotMachine777;

class bb_audio
{
	static c_Sound g__playing[]=new c_Sound[32];
	static boolean g__looping[]=new boolean[32];
	static float g__volume[]=new float[32];

	// The sound of that name in the app's data (the classpath root), or null where there is none.
	public static c_Sound g_LoadSound(String path){
		if (bb_audio.class.getResource("/"+path)==null){return null;}
		return new c_Sound();
	}
	public static int g_PlaySound(c_Sound sound,int channel,int flags){
		g__playing[channel]=sound;
		g__looping[channel]=(flags&1)!=0;
		return 0;
	}
	public static int g_StopChannel(int channel){
		g__playing[channel]=null;
		return 0;
	}
	public static int g_SetChannelVolume(int channel,float volume){
		g__volume[channel]=volume;
		return 0;
	}
}
