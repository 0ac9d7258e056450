// Stand-in for the game engine's app class, the base of c_MyApp: it registers the app that the
// runner c_Engine drives. Nothing of the engine is rebuilt beyond that.
package com.ixronia.SlotMachine777;

class c_App
{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}
