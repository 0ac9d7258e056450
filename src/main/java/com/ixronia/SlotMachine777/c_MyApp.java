/*
 * Runs a three-reel digit slot machine as an app whose p_OnCreate, p_OnUpdate and p_OnRender hooks
 * are called by the base class, with nearly all game state kept in static fields. p_OnCreate loads
 * sounds and images, sizes the screen scale factors and lays out seven clickable rectangles. Each
 * update animates the background, shuffles the reels while the start screen is shown, advances the
 * spinning reels, scores a finished spin and handles one mouse click. Rendering draws text into
 * small offscreen images, composes a 1080x1920 portrait game image from them, then draws that
 * image (or the start screen) centred on the device, rotated 90 degrees and scaled by
 * m_Faktor_X/Y.
 */
package com.ixronia.SlotMachine777;

class c_MyApp extends c_App
{
	/**
	 * Set to 1 when a spin begins and back to 0 when reel 3 stops; the shown code reads it only
	 * for the info text.
	 */
	static int m_Slot_Start=0;
	/**
	 * 0 while the start screen is shown, which also makes every update shuffle the reels; the
	 * Start button sets it to 2 and Zurueck resets it to 0.
	 */
	static int m_Slot_Bereit=0;
	/**
	 * One-shot flag set by reel 3 when it stops and cleared by p_OnUpdate once the spin has been
	 * scored.
	 */
	static int m_Slot_Pruefen=0;
	/**
	 * Bet multiplier; the buttons keep it between 1 and 3, and the score of a spin is multiplied
	 * by it.
	 */
	static int m_Slot_Einsatz;
	static int m_Geld=0;
	static int m_Slot_Gewinn=0;
	/**
	 * While 1, p_OnUpdate counts m_Sound_Freigeben_timer up and stops channels 1 to 3 after 50
	 * frames without a new sound.
	 */
	static int m_Sound_Freigeben_Status=0;
	static int m_Sound_Freigeben_timer=0;
	/**
	 * Background zoom, bounced between 1 and 2.5 in steps of m_Hintergrund_ZA.
	 */
	static float m_Hintergrund_Z=1;
	static float m_Hintergrund_ZA=0.01f;
	/**
	 * Background x position, bounced between about 390 and 690 in steps of m_Hintergrund_A,
	 * starting at the centre 540 of the 1080-wide game image.
	 */
	static float m_Hintergrund_X=540;
	static float m_Hintergrund_A=1;
	/**
	 * Frame counter that makes the first update skip the reel step; from the second update on the
	 * reels advance every frame.
	 */
	static int m_interval=0;

	static String m_HD;
	/**
	 * Scale from the 1080-row layout to the device, set by m_HD_Ermitteln and used for button
	 * rectangles and the final draw.
	 */
	static float m_Faktor_X=0;
	static float m_Faktor_Y=0;
	
	static int m_Zaehler=0;
	
	static int m_Button_Klick=0;
	static float m_Button_Blinken=0;
	/**
	 * Button tables indexed 1 to 7; index 0 is never set. A status of 1 makes the button
	 * clickable, 0 ignores it.
	 */
	static String m_Button_Name[]=new String[8];
	static int m_Button_Status[]=new int[8];
	static int m_Button_X_Von[]=new int[8];
	static int m_Button_X_Bis[]=new int[8];
	static int m_Button_Y_Von[]=new int[8];
	static int m_Button_Y_Bis[]=new int[8];
	static int m_Abstand=0;
	
	/**
	 * Per-reel vertical offset in pixels and its step per frame; when the offset passes one row
	 * (103) the reel string rotates by one.
	 */
	static float m_G1=0,m_G1_Speed=0;
	/**
	 * Rows advanced in the current spin and the randomly chosen count after which the reel stops.
	 */
	static int m_G1_Timer=0,m_G1_Timer_Bis=0;
	static float m_G2=0,m_G2_Speed=0;
	static int m_G2_Timer=0,m_G2_Timer_Bis=0;
	static float m_G3=0,m_G3_Speed=0;
	static int m_G3_Timer=0,m_G3_Timer_Bis=0;
	
	static c_Sound m_Sound_Ringe,m_Sound_Klick,m_Sound_Wallzen,m_Sound_Stop,m_Sound_Gewinn;
	
	/**
	 * Each reel is a string of digits, each digit indexing m_Grafik. The reels only ever rotate,
	 * so each stays a rotation of "0123456789", and character 5 is the symbol the win check reads.
	 */
	static String m_Wallzen1="0123456789",
				  m_Wallzen2="0123456789",
				  m_Wallzen3="0123456789";
	/**
	 * Fixed lengths used by the draw loops in p_OnRender.
	 */
	static int m_Wallzen1_Laenge=10,m_Wallzen2_Laenge=10,m_Wallzen3_Laenge=10;

	// Gewinnliste: Kombination und Auszahlung
	static String m_GListe[]=new String[10];
	/**
	 * Payout per entry of m_GListe at the same index, before multiplying by the bet.
	 */
	static int m_GGListe[]=new int[10];
	
	/**
	 * Runs the base initialiser and returns this so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	// ****************************************
	// Sound  Freigeben

	// Sounddaten vorbereiten
	String m_soundFmt="";
	
	/**
	 * Builds each file name from a base name plus m_soundFmt, so m_soundFmt must be set before
	 * this runs; p_OnCreate sets it to "mp3" first.
	 */
	public final int p_LADE_SOUND(){
		
		m_Sound_Ringe = bb_audio.g_LoadSound("Ringe."+m_soundFmt);
		m_Sound_Klick = bb_audio.g_LoadSound("Klick."+m_soundFmt);
		m_Sound_Wallzen = bb_audio.g_LoadSound("Wallzen."+m_soundFmt);
		m_Sound_Stop = bb_audio.g_LoadSound("Stop."+m_soundFmt);
		m_Sound_Gewinn = bb_audio.g_LoadSound("Gewinn."+m_soundFmt);	
		return 0;

	}

// ****************************************
	// HD Ermitteln
	public static int m_HD_Ermitteln(){
	// Picks the scale from the device height, e.g. 1080 gives factor 1 and 720 gives 0.67. Heights
	// outside all four ranges leave m_HD and both factors as they were, which at startup is null
	// and 0.
	int wert=bb_app.g_DeviceHeight();
	if (wert>=700 && wert<740){m_HD="720P";m_Faktor_X=0.67f;m_Faktor_Y=0.67f;}
	if (wert>1000 && wert<1200){m_HD="1080P";m_Faktor_X=1;m_Faktor_Y=1;}
	if (wert>1400 && wert<1500){m_HD="1440P";m_Faktor_X=1.34f;m_Faktor_Y=1.34f;}
	if (wert>1550 && wert<1650){m_HD="1600P";m_Faktor_X=1.34f;m_Faktor_Y=1.34f;}

	return 0;
	}
	// ****************************************
	// Buttons - Setup

	 public static int m_Init_Buttons()
	{
	
	// Rectangles are in device pixels, measured from the screen edges or centre and scaled by the
	// factors. For example, on a 1920x1080 device with factor 1, Drehen covers x 1120..1620 and y
	// 50..400, and Start covers x 260..760 and y 90..990.
	int i=1,halbeHoehe,halbeBreite;
	int hoehe=bb_app.g_DeviceHeight();
	int breite=bb_app.g_DeviceWidth();
	
		m_Button_Y_Von[i]=(int)(50*m_Faktor_Y);m_Button_Y_Bis[i]=(int)(400*m_Faktor_Y);		
		m_Button_X_Von[i]=(int)(breite-800*m_Faktor_X);m_Button_X_Bis[i]=(int)(breite-300*m_Faktor_X);		
		m_Button_Status[i]=0;m_Button_Name[i]="Drehen";
	
		i=i+1;
	hoehe=bb_app.g_DeviceHeight();
	breite=bb_app.g_DeviceWidth();
	
	halbeHoehe=hoehe/2;halbeBreite=breite/2;

		m_Button_X_Von[i]=(int)(halbeBreite-700*m_Faktor_X);m_Button_Y_Von[i]=(int)(halbeHoehe-450*m_Faktor_Y);		
		m_Button_X_Bis[i]=(int)(halbeBreite-200*m_Faktor_X);m_Button_Y_Bis[i]=(int)(halbeHoehe+450*m_Faktor_Y);				
		m_Button_Status[i]=1;m_Button_Name[i]="Start";
	
		i=i+1;
	hoehe=bb_app.g_DeviceHeight();
	
		m_Button_X_Von[i]=(int)(breite-800*m_Faktor_X);m_Button_Y_Von[i]=(int)(hoehe-400*m_Faktor_Y);		
		m_Button_X_Bis[i]=(int)(breite-300*m_Faktor_X);m_Button_Y_Bis[i]=(int)(hoehe-50*m_Faktor_Y);		
		m_Button_Status[i]=0;m_Button_Name[i]="Einsatz";
	
		i=i+1;
	halbeHoehe=hoehe/2;	
	
		m_Button_X_Von[i]=(int)(breite-800*m_Faktor_X);	m_Button_X_Bis[i]=(int)(breite-300*m_Faktor_X);				
		m_Button_Y_Von[i]=(int)(halbeHoehe-120*m_Faktor_Y); m_Button_Y_Bis[i]=(int)(halbeHoehe+120*m_Faktor_Y);			
		m_Button_Status[i]=0;m_Button_Name[i]="Einsatz Max";
	
	
		i=i+1;
	// Zurueck sits in the top-left corner, 200 scaled pixels square.
	m_Button_X_Von[i]=0;m_Button_X_Bis[i]=(int)(200*m_Faktor_X);
		
		m_Button_Y_Von[i]=0;m_Button_Y_Bis[i]=(int)(200*m_Faktor_Y);	
		
		m_Button_Status[i]=0;m_Button_Name[i]="Zurueck";
	
	
		i=i+1;
	hoehe=bb_app.g_DeviceHeight();
	breite=bb_app.g_DeviceWidth();
	// Fixed to the bottom-right corner; its far edges are the raw device width and height, which
	// are not scaled.
	m_Button_X_Von[i]=(int)(breite-300*m_Faktor_X);m_Button_X_Bis[i]=breite;
		
	m_Button_Y_Von[i]=(int)(hoehe-300*m_Faktor_Y);m_Button_Y_Bis[i]=hoehe;	
		
		m_Button_Status[i]=1;m_Button_Name[i]="Facebook";
	
			i=i+1;
	hoehe=bb_app.g_DeviceHeight();
	breite=bb_app.g_DeviceWidth();
	m_Button_X_Von[i]=(int)(breite-300*m_Faktor_X);m_Button_X_Bis[i]=breite;
		
	// The height of this rectangle is scaled by m_Faktor_X, not m_Faktor_Y.
	m_Button_Y_Von[i]=0;m_Button_Y_Bis[i]=(int)(600*m_Faktor_X);	
		
		m_Button_Status[i]=1;m_Button_Name[i]="Store";
	
	
	return 0;
	}

// ****************************************
//Graundgerueste = FullScreen usw
	c_Canvas m_canvas=null;
	/**
	 * m_image/m_icanvas hold the portrait game screen and m_Bild/m_Bcanvas the start screen; each
	 * canvas draws into the image it was created with.
	 */
	c_Image2 m_image =null;
	c_Canvas m_icanvas =null;
	
	c_Image2 m_Bild =null;
	c_Canvas m_Bcanvas =null;
	
	c_Image2 m_test =null;
	c_Canvas m_Info =null;
// ****************************************
// Graundgerueste Geld Gewinn usw

	c_Image2 m_ImageGeld=null;
	/**
	 * Small text images for money, win and bet; p_OnRender redraws them each frame and stretches
	 * them into the game image.
	 */
	c_Canvas m_GeldCanvas=null;
	
	c_Image2 m_ImageGewinn=null;
	c_Canvas m_GewinnCanvas=null;
	
	c_Image2 m_ImageEinsatz=null;
	c_Canvas m_EinsatzCanvas=null;

// ****************************************
// Grafiken
	static c_Image2 m_Hintergrund[]=new c_Image2[1];	
	/**
	 * Reel symbols indexed by digit value, so a reel character such as "7" selects m_Grafik[7].
	 */
	static c_Image2 m_Grafik[]=new c_Image2[10];	
	
	static c_Image2 m_slotmaschine=null,m_slotstart=null,m_Verlauf=null,m_Schliessen=null;		

@Override
	public final int p_OnCreate(){
		// ****************************************
		// Sound  Freigeben
		m_soundFmt="mp3";
		// m_soundFmt has to be set before p_LADE_SOUND reads it.
		p_LADE_SOUND();

		// ****************************************
		// FullScreen - usw
		
		m_canvas = new c_Canvas().m_Canvas_new(null);
	
		// Both full-screen images are 1080x1920, matching the layout coordinates p_OnRender uses.
		m_image = new c_Image2().m_Image_new(1080,1920,0.5f,0.5f,1);		
		m_icanvas = new c_Canvas().m_Canvas_new(m_image);

		m_Bild = new c_Image2().m_Image_new(1080,1920,0.5f,0.5f,1);		
		m_Bcanvas = new c_Canvas().m_Canvas_new(m_Bild);
		
		m_test = new c_Image2().m_Image_new(300,300,0.5f,0.5f,1);		
		m_Info = new c_Canvas().m_Canvas_new(m_test);
		// ****************************************
		// Geld - usw
		
		m_ImageGeld = new c_Image2().m_Image_new(100,21,0.5f,0.5f,1);		
		m_GeldCanvas = new c_Canvas().m_Canvas_new(m_ImageGeld);
		
		m_ImageGewinn = new c_Image2().m_Image_new(100,21,0.5f,0.5f,1);		
		m_GewinnCanvas = new c_Canvas().m_Canvas_new(m_ImageGewinn);	
		
		m_ImageEinsatz = new c_Image2().m_Image_new(21,21,0.5f,0.5f,1);		
		m_EinsatzCanvas = new c_Canvas().m_Canvas_new(m_ImageEinsatz);	
	
		// ****************************************
		// Grafiken			
		
		m_Hintergrund[0] = c_Image2.m_Load("hintergrund.png",0.5f,0.5f,3,null);
		
		m_Grafik[0] = c_Image2.m_Load("0.png",0.5f,0.5f,3,null);
		m_Grafik[1] = c_Image2.m_Load("1.png",0.5f,0.5f,3,null);
		m_Grafik[2] = c_Image2.m_Load("2.png",0.5f,0.5f,3,null);
		m_Grafik[3] = c_Image2.m_Load("3.png",0.5f,0.5f,3,null);
		m_Grafik[4] = c_Image2.m_Load("4.png",0.5f,0.5f,3,null);
		m_Grafik[5] = c_Image2.m_Load("5.png",0.5f,0.5f,3,null);
		m_Grafik[6] = c_Image2.m_Load("6.png",0.5f,0.5f,3,null);
		m_Grafik[7] = c_Image2.m_Load("7.png",0.5f,0.5f,3,null);
		m_Grafik[8] = c_Image2.m_Load("8.png",0.5f,0.5f,3,null);
		m_Grafik[9] = c_Image2.m_Load("9.png",0.5f,0.5f,3,null);
		
		m_slotmaschine = c_Image2.m_Load("slot maschine.png",0.5f,0.5f,3,null);
		m_slotstart = c_Image2.m_Load("Slot Start.png",0.5f,0.5f,3,null);
		m_Verlauf = c_Image2.m_Load("verlauf.png",0.5f,0.5f,3,null);
		m_Schliessen = c_Image2.m_Load("Schliessen.png",0.5f,0.5f,3,null);
	
		// Requests 60 updates per second; all per-frame steps, such as the 50-frame sound release,
		// are counted in these updates.
		bb_app.g_SetUpdateRate(60);
// ****************************************
// Augenmerk auf anzeige
		m_HD_Ermitteln();
		// Runs after m_HD_Ermitteln because the button rectangles are scaled by the factors it
		// sets; called earlier they would have collapsed with factor 0.
		m_Init_Buttons();
		return 0;
	}
// ****************************************
// val Len Mid - Sound 

public static int m_Val(String text)
{

// Surrounding spaces are trimmed; text that is not an integer makes Integer.parseInt throw
// NumberFormatException.
return Integer.parseInt(text.trim());

}
public static int m_Len(String text)
{
return text.length();
}
// Startindex ist 1-basiert
public static String m_Mid(String value,int index,int count){

	// The index is 1-based and becomes 0-based below, so m_Mid("0123456789",10,1) slices 9..10 and
	// gives "9".
	if(index<0){
		bb_std_lang.error("Illegal call. Index must be greater than zero.");
	}
	if(count<0){
		bb_std_lang.error("Illegal function call. count must be greater than zero.");
	}
	index-=1;
	return bb_std_lang.slice(value,index,index+count);
}
// Sound selected

public static int m_Sound_Play(String file){
	
	// Every call starts the release countdown anew, even for an unknown name, which plays nothing:
	// 50 frames after the last sound, p_OnUpdate stops channels 1 to 3.
	m_Sound_Freigeben_Status=1;
	m_Sound_Freigeben_timer=0;
	// Reel and ring sounds use channel 1, the stop sound channel 2, and click and win sounds
	// channel 3, so a new sound cuts off the last one on the same channel.
	if (file.compareTo("Ringe")==0){	bb_audio.g_SetChannelVolume(1,1);bb_audio.g_PlaySound(m_Sound_Ringe,1,0);}
	if (file.compareTo("Klick")==0){ 	bb_audio.g_SetChannelVolume(3,0.2f);bb_audio.g_PlaySound(m_Sound_Klick,3,0);}
	if (file.compareTo("Wallzen")==0){	bb_audio.g_SetChannelVolume(1,1);bb_audio.g_PlaySound(m_Sound_Wallzen,1,0);}
	if (file.compareTo("Stop")==0){		bb_audio.g_SetChannelVolume(2,0.3f);bb_audio.g_PlaySound(m_Sound_Stop,2,0);}
	if (file.compareTo("Gewinn")==0){	bb_audio.g_SetChannelVolume(3,1);bb_audio.g_PlaySound(m_Sound_Gewinn,3,0);}
	return 0;	
}



// ****************************************
// Walzen Drehen
// ****************************************
//Walze 1 Rechnen
public static int m_Walze1_Rechen(){

	// The reel slides down by its speed each frame. At speed 15 the offset reaches 15, 30, ...
	// 105, so it passes 103 on the 7th frame and the reel steps one row.
	m_G1=m_G1+m_G1_Speed;
	if (m_G1>103){
		m_G1=0;
		
		// Moves the last character to the front, e.g. "0123456789" becomes "9012345678". Together
		// with resetting the offset, the symbol drawn at row i with offset 103 is drawn at row i+1
		// with offset 0, so the picture keeps its place.
		String temp=m_Mid(m_Wallzen1,m_Len(m_Wallzen1),1);
		String temp2=m_Mid(m_Wallzen1,1,m_Len(m_Wallzen1)-1);
		m_Wallzen1=temp+temp2;
		m_G1_Timer=m_G1_Timer+1;
		// From step 6 on, each step takes 1.5 off the speed; the speed cannot reach 0 before the
		// stop check, because the stop count is at most 9.
		if (m_G1_Timer>5){m_G1_Speed=m_G1_Speed-1.5f;}
		// Stops on step m_G1_Timer_Bis+1 (6 to 10). The offset was just reset to 0, so the reel
		// always rests on a whole row.
		if (m_G1_Timer>m_G1_Timer_Bis){m_G1_Timer=0;m_G1_Speed=0;m_Sound_Play("Stop");	}	
		
	}
	return 0;
}
//Walze 2 Rechnen
public static int m_Walze2_Rechen(){

	// Same stepping as reel 1, but braking begins after 10 steps and the reel stops after 11 to
	// 15, so reels stop left to right.
	m_G2=m_G2+m_G2_Speed;
	if (m_G2>103){
		m_G2=0;

		String temp=m_Mid(m_Wallzen2,m_Len(m_Wallzen2),1);
		String temp2=m_Mid(m_Wallzen2,1,m_Len(m_Wallzen2)-1);
		m_Wallzen2=temp+temp2;
		m_G2_Timer=m_G2_Timer+1;
	if (m_G2_Timer>10){m_G2_Speed=m_G2_Speed-1.5f;	}
		if (m_G2_Timer>m_G2_Timer_Bis){m_G2_Timer=0;m_G2_Speed=0;m_Sound_Play("Stop");	}	
	}
	return 0;
}

//Walze 3 Rechnen
public static int m_Walze3_Rechen(){

	// Same stepping as reel 1, with its own braking and stop counts.
	m_G3=m_G3+m_G3_Speed;
	if (m_G3>103){
		m_G3=0;

		String temp=m_Mid(m_Wallzen3,m_Len(m_Wallzen3),1);
		String temp2=m_Mid(m_Wallzen3,1,m_Len(m_Wallzen3)-1);
		m_Wallzen3=temp+temp2;
		m_G3_Timer=m_G3_Timer+1;
		// Reel 3 brakes last and stops last, after 16 to 20 steps, so later than reel 2 ever stops.
		// Only reel 3 ends the spin, triggering the win check and stopping the reel loop on channel 1.
		if (m_G3_Timer>15){m_G3_Speed=m_G3_Speed-1.5f;	}
		if (m_G3_Timer>m_G3_Timer_Bis){m_G3_Timer=0;m_G3_Speed=0;m_Slot_Pruefen=1;m_Slot_Start=0;bb_audio.g_StopChannel(1);m_Sound_Play("Stop");m_Sound_Freigeben_Status=1;}	
	}
	return 0;
}
// ****************************************
// OnUpdate
@Override
public final int p_OnUpdate()
{
// ****************************************	
// Sound
	if (m_Sound_Freigeben_Status==1){
		// The countdown is reset by every m_Sound_Play call, so channels are stopped 51 updates
		// after the most recent sound.
		m_Sound_Freigeben_timer=m_Sound_Freigeben_timer+1;
		if (m_Sound_Freigeben_timer>50){m_Sound_Freigeben_Status=0;bb_audio.g_StopChannel(1);bb_audio.g_StopChannel(2);bb_audio.g_StopChannel(3);}
	}
// ****************************************

	m_Hintergrund_X=m_Hintergrund_X+m_Hintergrund_A;
	// The direction flips once a bound is crossed, so the value can overshoot by one step before
	// turning back.
	if (m_Hintergrund_X>690){m_Hintergrund_A=-m_Hintergrund_A;}
	if (m_Hintergrund_X<390){m_Hintergrund_A=-m_Hintergrund_A;}

	m_Hintergrund_Z=m_Hintergrund_Z+m_Hintergrund_ZA;
	if (m_Hintergrund_Z>2.5f){m_Hintergrund_ZA=-m_Hintergrund_ZA;}
	if (m_Hintergrund_Z<1){m_Hintergrund_ZA=-m_Hintergrund_ZA;}

	if (m_Slot_Bereit==0){

		// While the start screen is shown, each reel is rotated by 1 to 10 rows every frame, so
		// the reels start a game in random positions. Ten rotations bring a reel back to where it
		// was.
		int zufall=(int)(bb_random.g_Rnd()*10);
		for (int i=0;i<=zufall;i++){
			String temp=m_Mid(m_Wallzen3,m_Len(m_Wallzen3),1);
			String temp2=m_Mid(m_Wallzen3,1,m_Len(m_Wallzen3)-1);
			m_Wallzen3=temp+temp2;		
		}
		zufall=(int)(bb_random.g_Rnd()*10);
		for (int i=0;i<=zufall;i++){
			String temp=m_Mid(m_Wallzen2,m_Len(m_Wallzen2),1);
			String temp2=m_Mid(m_Wallzen2,1,m_Len(m_Wallzen2)-1);
			m_Wallzen2=temp+temp2;		
		}
		zufall=(int)(bb_random.g_Rnd()*10);
		for (int i=0;i<=zufall;i++){
			String temp=m_Mid(m_Wallzen1,m_Len(m_Wallzen1),1);
			String temp2=m_Mid(m_Wallzen1,1,m_Len(m_Wallzen1)-1);
			m_Wallzen1=temp+temp2;		
		}
	}
	
	// The first update raises 0 to 1 and skips the step; from then on every update raises 1 to 2
	// and runs it.
	m_interval++;
	if (m_interval>1){
		m_interval=1;
		m_Walze1_Rechen();
		m_Walze2_Rechen();
		m_Walze3_Rechen();
	}
	
	// Runs in the same update in which reel 3 stopped, because the reel steps above run first.
	if (m_Slot_Pruefen==1){
		m_Slot_Pruefen=0;		
		m_Slot_Gewinn=0;

		// The payout table is rebuilt on every check, and m_GListe and m_GGListe must keep
		// matching indexes.
		m_GListe[0]="555";m_GGListe[0]=850;
		m_GListe[1]="666";m_GGListe[1]=750;
		m_GListe[2]="444";m_GGListe[2]=250;
		m_GListe[3]="333";m_GGListe[3]=40;
		m_GListe[4]="222";m_GGListe[4]=20;
		m_GListe[5]="111";m_GGListe[5]=10;
		m_GListe[6]="777";m_GGListe[6]=10;
		m_GListe[7]="888";m_GGListe[7]=1200;
		m_GListe[8]="999";m_GGListe[8]=1000;
		m_GListe[9]="000";m_GGListe[9]=300;

		// Character 5 of each reel is the payline; at rest it is drawn at y 367+5*103 = 882.
		String z1=m_Mid(m_Wallzen1,5,1);
		String z2=m_Mid(m_Wallzen2,5,1);
		String z3=m_Mid(m_Wallzen3,5,1);
	
		// Exact three-digit matches come first, e.g. "888" scores 1200. Only one entry can match,
		// because the keys differ.
		for (int i=0;i<=9;i++){if ((z1+z2+z3).compareTo(m_GListe[i])==0){m_Slot_Gewinn=m_GGListe[i];}}

		//Sieben: eine 2, zwei 5
		int temp2=0;
		// Without a table hit, one 7 scores 2 and two 7s score 5; three 7s already matched "777".
		if (m_Slot_Gewinn==0){
			if (z1.compareTo("7")==0){temp2=temp2+5;}
			if (z2.compareTo("7")==0){temp2=temp2+5;}
			if (z3.compareTo("7")==0){temp2=temp2+5;}
			if (temp2==5){	m_Slot_Gewinn=2;}		
			if (temp2==10){	m_Slot_Gewinn=5;}		
		}

		//Eins bis Drei 10x Fach		
		if (m_Slot_Gewinn==0){
			// Checked only without an earlier score: all three digits from 1 to 3 in any mix, e.g.
			// "132", score 10.
			int temp3=0;
			if (z1.compareTo("1")==0 || z1.compareTo("2")==0 ||z1.compareTo("3")==0 ){temp3=temp3+10;}
			if (z2.compareTo("1")==0 || z2.compareTo("2")==0 ||z2.compareTo("3")==0){temp3=temp3+10;}
			if (z3.compareTo("1")==0 || z3.compareTo("2")==0 ||z3.compareTo("3")==0){temp3=temp3+10;}
			if (temp3==30){	m_Slot_Gewinn=10;}		
		}

		//Vier bis Sechs 75x Fach		
		if (m_Slot_Gewinn==0){
			// All three digits from 4 to 6 in any mix, e.g. "546", score 75; a run like "452"
			// scores nothing.
			int temp3=0;
			if (z1.compareTo("5")==0 || z1.compareTo("6")==0 ||z1.compareTo("4")==0){temp3=temp3+10;}
			if (z2.compareTo("5")==0 || z2.compareTo("6")==0 ||z2.compareTo("4")==0){temp3=temp3+10;}
			if (z3.compareTo("5")==0 || z3.compareTo("6")==0 ||z3.compareTo("4")==0){temp3=temp3+10;}
			if (temp3==30){	m_Slot_Gewinn=75;}		
		}
		// Turns Drehen, Einsatz, Einsatz Max and Zurueck back on after they were disabled for the
		// spin.
		m_Button_Status[3]=1;
		m_Button_Status[4]=1;
		m_Button_Status[1]=1;
		m_Button_Status[5]=1;
		
		// For example, "546" at bet 3 pays 75*3 = 225, which is added to m_Geld.
		m_Slot_Gewinn=m_Slot_Gewinn*m_Slot_Einsatz;
		if (m_Slot_Gewinn>0){	m_Sound_Play("Gewinn");m_Sound_Freigeben_Status=1;}
		m_Geld=m_Geld+m_Slot_Gewinn;
	}
	
	
	// Cleared every update so a click is handled only in the frame it happened.
	m_Button_Klick=0;
	if (bb_input.g_MouseHit(0)==1){	
// Welcher Button 
	for (int i=1;i<=7;i++){
		// Buttons are tested in index order and the first enabled one containing the pointer wins,
		// so lower indexes take priority where rectangles overlap.
		if (m_Button_Klick==0 && m_Button_Status[i]==1){
		if (bb_input.g_MouseX()>=m_Button_X_Von[i] && bb_input.g_MouseX()<=m_Button_X_Bis[i]){			
		if (bb_input.g_MouseY()>=m_Button_Y_Von[i] && bb_input.g_MouseY()<=m_Button_Y_Bis[i]){
				m_Button_Klick=i;			
		}}
	}
	}
// Einsatz Max		
				if (m_Button_Klick==4){
				// Einsatz Max sets the bet to 3 and becomes a Drehen click. This relies on the
				// spin branch below being checked after it in the same update.
				m_Slot_Einsatz=3;			
				m_Button_Klick=1;
				m_Sound_Play("Klick");
				}
				
// Drehen Button 		
				if (m_Button_Klick==1){
				// Disables the betting, spin and back buttons so nothing can be clicked during the
				// spin; the win check turns them back on.
				m_Sound_Play("Klick");			
				m_Button_Status[1]=0;
				m_Button_Status[3]=0;
				m_Button_Status[4]=0;
				m_Button_Status[5]=0;
				m_Sound_Play("Wallzen");
				m_Slot_Start=1;
				// A spin takes 1 from m_Geld whatever the bet; the bet only multiplies the win.
				m_Geld=m_Geld-1;
				m_Zaehler=m_Zaehler+1;
				m_Slot_Gewinn=0;
				// Stop counts are random in 5..9, 10..14 and 16..20 (Rnd scaled by 5 and
				// truncated), so the reels run longer from left to right.
				m_G1_Timer_Bis=(int)(bb_random.g_Rnd()*5)+5;
				m_G2_Timer_Bis=(int)(bb_random.g_Rnd()*5)+10;
				m_G3_Timer_Bis=(int)(bb_random.g_Rnd()*5)+16;

				// All reels start at 15 pixels per frame, so the reel that stops last has taken
				// the most steps.
				m_G1_Speed=15;
				m_G2_Speed=15;
				m_G3_Speed=15;
				}	

// Start Button 		
				if (m_Button_Klick==2){
				m_Sound_Play("Klick");				
				m_Button_Status[5]=1;
				m_Button_Status[2]=0;
				m_Button_Status[3]=1;
				m_Button_Status[4]=1;
				m_Button_Status[1]=1;
				m_Button_Status[7]=0;
				m_Button_Status[6]=0;
				
				// Starting a game resets the money to 100, sets the bet to 1, switches to the game
				// screen and swaps the start-screen buttons for the game buttons.
				m_Geld=100;
				m_Slot_Einsatz=1;
				m_Slot_Gewinn=0;
				m_Slot_Bereit=2;
				}
// Einsatz Button
				if (m_Button_Klick==3){
					m_Sound_Play("Klick");				
					// The bet cycles 1, 2, 3, 1.
					m_Slot_Einsatz=m_Slot_Einsatz+1;
					if (m_Slot_Einsatz>3){m_Slot_Einsatz=1;		
					}
				}

// Zurueck Button
				if (m_Button_Klick==5){
					m_Sound_Play("Klick");				
					m_Sound_Freigeben_Status=1;
					// The exact reverse of Start: back to the start screen and its buttons, which
					// also resumes the per-frame reel shuffle.
					m_Button_Status[5]=0;
					m_Button_Status[2]=1;
					m_Button_Status[3]=0;
					m_Button_Status[4]=0;
					m_Button_Status[1]=0;
					m_Button_Status[7]=1;
					m_Button_Status[6]=1;
					m_Slot_Bereit=0;	
				}				

				// Facebook
				if (m_Button_Klick==6){
					m_Sound_Play("Klick");				
					// Opens an external web page through the platform; Store below does the same
					// with a different page.
					bb_app.g_OpenUrl("https://www.facebook.com/ExampleStudio");	
				}
					
				// Store
				if (m_Button_Klick==7){
					m_Sound_Play("Klick");				
					bb_app.g_OpenUrl("https://play.google.com/store/apps/developer?id=ExampleStudio");	
				}
					}
	return 0;
}
public static String m_Right(String value,int count){

	// Counts below zero are rejected; a count longer than the value returns all of it.
	if( count<0){
		bb_std_lang.error("Illegal call. Index must be greater than zero.");
	}
	// Returns the last count characters. Padding with 16 spaces and taking 11 right-aligns the
	// number in a fixed width.
	return bb_std_lang.slice(value,-count);
}

// ****************************************
// OnRender

@Override
public final int p_OnRender()
{

//Clear canvas each frame
int breite=bb_app.g_DeviceWidth();
int hoehe=bb_app.g_DeviceHeight();


// Debug values are drawn into the 300x300 m_test image.
m_Info.p_Clear(0,0,0,1);
m_Info.p_SetColor(1,1,1);
m_Info.p_DrawText("HD = "+m_HD+"  Slot_Start "+String.valueOf(m_Slot_Start),10,240,0,0);
m_Info.p_DrawText("Faktor "+String.valueOf(m_Faktor_X)+"  "+String.valueOf(m_Faktor_Y),10,260,0,0);


m_Info.p_DrawText("Einsatz = "+String.valueOf(m_Slot_Einsatz),10,70,0,0);
m_Info.p_DrawText("Slot_Gewinn = "+String.valueOf(m_Slot_Gewinn),10,100,0,0);
m_Info.p_DrawText("Geld  = "+String.valueOf(m_Geld),10,120,0,0);
m_Info.p_DrawText("Zaehler  = "+String.valueOf(m_Zaehler),10,220,0,0);

m_Info.p_Flush();

// For m_Geld 100, the padded string is 16 spaces plus "100" (19 characters); the last 11 are 8
// spaces and "100", so digits stay right-aligned.
String geldNeu=m_Right("                "+String.valueOf(m_Geld),11);
m_GeldCanvas.p_Clear(0,0,0,1);
m_GeldCanvas.p_SetColor(1,0.51f,0.51f);
m_GeldCanvas.p_DrawText(geldNeu,8,5,0,0);
m_GeldCanvas.p_Flush();

String slotGewinnNeu=m_Right("                "+String.valueOf(m_Slot_Gewinn),11);
m_GewinnCanvas.p_Clear(0,0,0,1);
m_GewinnCanvas.p_SetColor(1,0.51f,0.51f);
m_GewinnCanvas.p_DrawText(slotGewinnNeu,8,5,0,0);
m_GewinnCanvas.p_Flush();


m_EinsatzCanvas.p_Clear(0,0,0,1);
m_EinsatzCanvas.p_SetColor(1,0.51f,0.51f);
m_EinsatzCanvas.p_DrawText(String.valueOf(m_Slot_Einsatz),7,5,0,0);

m_EinsatzCanvas.p_Flush();


//Slot Start
m_Bcanvas.p_Clear(0.8f,0.8f,0.8f,1);
m_Bcanvas.p_SetColor(1,1,1);
// The start screen is redrawn every frame, but it is only shown while m_Slot_Bereit is 0.
m_Bcanvas.p_DrawImage2(m_slotstart,540,960,0,1,1);
m_Bcanvas.p_Flush();

m_icanvas.p_Clear(0.8f,0.8f,0.8f,1);
m_icanvas.p_SetColor(1,1,1);
m_icanvas.p_DrawRect(0,0,1080,1920,null,0,0,1,1);
// The background is drawn around its own centre, moving sideways and zooming according to
// p_OnUpdate.
m_icanvas.p_DrawImage2(m_Hintergrund[0],m_Hintergrund_X,960,0,m_Hintergrund_Z,m_Hintergrund_Z);

m_icanvas.p_SetColor(0.5f,0.5f,1);

m_icanvas.p_SetColor(1,1,1);				
m_icanvas.p_SetAlpha(1);
// Opaque white panel behind the reels, covering y 700 to 1050.
m_icanvas.p_DrawRect(100,700,900,350,null,0,0,1,1);			

	

		m_icanvas.p_SetColor(1,1,1);						
		// Row 1 base y and the x of the three reel columns, 238 pixels apart around the centre
		// 540.
		int posi=367;
		int posiLinks=302;
		int posiMitte=540;
		int posiRechts=778;
		
		int posiWalze=0;

		m_Abstand=103;
		// Wallze START
		for (int i=1;i<=m_Wallzen1_Laenge;i++){
		// Each character i is drawn at y 367 + offset + 103*i, so the ten rows run from 470 to
		// 1397 when the offset is 0.
		posiWalze=m_Val(m_Mid(m_Wallzen1,i,1));
		m_icanvas.p_DrawImage2(m_Grafik[posiWalze],posiLinks,posi+m_G1+(m_Abstand*i),0,1.25f,1.25f);
		}
		for (int i=1;i<=m_Wallzen2_Laenge;i++){
		posiWalze=m_Val(m_Mid(m_Wallzen2,i,1));
		m_icanvas.p_DrawImage2(m_Grafik[posiWalze],posiMitte,posi+m_G2+(m_Abstand*i),0,1.25f,1.25f);
		}
		for (int i=1;i<=m_Wallzen3_Laenge;i++){
		posiWalze=m_Val(m_Mid(m_Wallzen3,i,1));
		m_icanvas.p_DrawImage2(m_Grafik[posiWalze],posiRechts,posi+m_G3+(m_Abstand*i),0,1.25f,1.25f);
		}
		// Wallze ENDE		
		m_icanvas.p_DrawImage2(m_ImageGeld,540-86,1169,0,3.5f,3.2f);
		// The 100x21 money and win images and the 21x21 bet image are stretched about 3.5 times
		// into fixed spots at y 1169.
		m_icanvas.p_DrawImage2(m_ImageGewinn,540+282,1169,0,3.5f,3.2f);
		m_icanvas.p_DrawImage2(m_ImageEinsatz,540-411,1169,0,3.5f,3.2f);
		
		// The machine frame is drawn over the reels, with two semi-transparent shade images, one
		// rotated 180 degrees, above and below the centre.
		m_icanvas.p_DrawImage2(m_slotmaschine,540,960,0,1.25f,1.25f);
		m_icanvas.p_SetAlpha(.4f);
		m_icanvas.p_DrawImage2(m_Verlauf,540+1,960+28,0,1.245f,1.4f);	
		m_icanvas.p_DrawImage2(m_Verlauf,540+1,960-186,180,1.245f,1.4f);
		m_icanvas.p_SetAlpha(1);
		m_icanvas.p_DrawImage4(m_Schliessen,1038,42);
		m_icanvas.p_Flush();	

// Skalieren
		m_canvas.p_Clear(1,1,1,1);			
		m_canvas.p_SetColor(1,1,1);		
		// Only one of the two portrait images reaches the screen, chosen by m_Slot_Bereit. It is
		// centred, turned 90 degrees and scaled by the same factors as the button rectangles.
		if (m_Slot_Bereit==0){
		m_canvas.p_SetColor(1,1,1);		
		m_canvas.p_DrawImage2(m_Bild,breite/2,hoehe/2,90,m_Faktor_X,m_Faktor_Y);
		}
		
		if (m_Slot_Bereit>0){
			m_canvas.p_DrawImage2(m_image,breite/2,hoehe/2,90,m_Faktor_X,m_Faktor_Y);
		}

// ****************************************
// Buttons Blinken
		m_Button_Blinken=m_Button_Blinken+0.1f;
		if (m_Button_Blinken>1){m_Button_Blinken=0;}
			for (int i=1;i<=7;i++){
	
				if (m_Button_Status[i]==99){
					m_canvas.p_SetColor(m_Button_Blinken,m_Button_Blinken,m_Button_Blinken);
					m_canvas.p_DrawLine(m_Button_X_Von[i],m_Button_Y_Von[i],m_Button_X_Bis[i],m_Button_Y_Von[i],null,0,0,1,0);
					m_canvas.p_DrawLine(m_Button_X_Von[i],m_Button_Y_Von[i],m_Button_X_Von[i],m_Button_Y_Bis[i],null,0,0,1,0);
					m_canvas.p_DrawLine(m_Button_X_Von[i],m_Button_Y_Bis[i],m_Button_X_Bis[i],m_Button_Y_Bis[i],null,0,0,1,0);
					m_canvas.p_DrawLine(m_Button_X_Bis[i],m_Button_Y_Von[i],m_Button_X_Bis[i],m_Button_Y_Bis[i],null,0,0,1,0);
					m_canvas.p_DrawText(m_Button_Name[i],m_Button_X_Von[i],m_Button_Y_Von[i],0,0);					
				}
			}
		
				
// ****************************************
// ENDE Writing everything to the screen
		m_canvas.p_Flush();		

		return 0;
	}

}
