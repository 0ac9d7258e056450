package com.ixronia.SlotMachine777;

// The program's Main, which the engine calls: it creates the app.
class bb_
{
	public static int bbMain(){
		// Constructing registers the app as bb_app.g__app; p_OnCreate comes later, from the
		// caller.
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
