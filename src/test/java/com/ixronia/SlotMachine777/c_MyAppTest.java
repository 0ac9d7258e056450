/*
 * Drives the slot machine through the same calls the engine runner makes: bb_.bbMain, then
 * p_OnCreate, then frames of update and render. All app state is static fields on c_MyApp and the
 * engine modules, so the tests read and write them directly. setUp resets the device size, the
 * random seed and m_Slot_Bereit, so each test starts from a known state. Presses are simulated by
 * writing bb_input's hit count and position before a frame.
 */
package com.ixronia.SlotMachine777;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the game as the engine does: bb_.bbMain, p_OnCreate, then frames of p_OnUpdate and
 * p_OnRender, with presses at the centre of a button as m_Init_Buttons lays it out.
 */
public class c_MyAppTest
{
	/**
	 * Indices into c_MyApp's button arrays (m_Button_X_Von and the others), used both to find a
	 * button's centre and to read its status.
	 */
	static final int DREHEN=1,START=2,EINSATZ=3,EINSATZ_MAX=4,ZURUECK=5,FACEBOOK=6,STORE=7;
	c_MyApp app;

	@Before
	public void setUp(){
		// Reset for every test, because deviceHeightSetsTheFactorsAndButtons changes these
		// properties.
		System.setProperty("device.width","1280");
		System.setProperty("device.height","720");
		// Seeded, so that every run spins the same reels.
		bb_random.g__random=new Random(1);
		// The field is static and would otherwise carry one test's screen into the next.
		c_MyApp.m_Slot_Bereit=0;
		bb_.bbMain();
		// bbMain discards the app it creates, so the app is read back from bb_app.g__app, where
		// c_App.m_App_new stores it.
		app=(c_MyApp)bb_app.g__app;
		app.p_OnCreate();
	}
	/**
	 * Same order as c_Engine's timer. Clearing the hits between update and render makes a press
	 * count in one update only.
	 */
	void frame(){
		app.p_OnUpdate();
		bb_input.g__hits=0;
		app.p_OnRender();
	}
	void press(float x,float y){
		bb_input.g__hits=1;
		bb_input.g__x=x;
		bb_input.g__y=y;
		frame();
	}
	void press(int button){
		// For example, the spin button at 1280x720 is pressed at ((744+1079)/2, (33+268)/2) =
		// (911.5, 150.5).
		press((c_MyApp.m_Button_X_Von[button]+c_MyApp.m_Button_X_Bis[button])/2f,(c_MyApp.m_Button_Y_Von[button]+c_MyApp.m_Button_Y_Bis[button])/2f);
	}
	void untilReel3Stops(){
		// The 1000-frame bound makes a reel that never stops fail the assert below instead of
		// hanging the test.
		for (int i=0;i<1000 && c_MyApp.m_Slot_Start==1;i++){frame();}
		assertEquals(0,c_MyApp.m_Slot_Start);
	}
	static void assertStatus(int status,int... buttons){
		for (int button:buttons){assertEquals("button "+button,status,c_MyApp.m_Button_Status[button]);}
	}

	@Test
	public void startOpensTheGameWith100AndStake1(){
		press(START);
		assertEquals(100,c_MyApp.m_Geld);
		assertEquals(1,c_MyApp.m_Slot_Einsatz);
		assertStatus(1,DREHEN,EINSATZ,EINSATZ_MAX,ZURUECK);
		assertStatus(0,START,FACEBOOK,STORE);
	}

	@Test
	public void stakeCycles1To3(){
		press(START);
		// The stake wraps from 3 back to 1.
		for (int stake:new int[]{2,3,1}){
			press(EINSATZ);
			assertEquals(stake,c_MyApp.m_Slot_Einsatz);
		}
	}

	@Test
	public void spinCosts1AndCreditsTheWinWhenReel3Stops(){
		// Seeded so that reel 2 draws its highest stop count and reel 3 its lowest.
		bb_random.g__random=new Random(26);
		press(START);
		press(DREHEN);
		assertEquals(99,c_MyApp.m_Geld);
		assertStatus(0,DREHEN,EINSATZ,EINSATZ_MAX);
		assertSame(c_MyApp.m_Sound_Wallzen,bb_audio.g__playing[1]);
		untilReel3Stops();
		assertEquals(0,c_MyApp.m_G1_Speed,0);
		assertEquals(0,c_MyApp.m_G2_Speed,0);
		assertEquals(0,c_MyApp.m_G3_Speed,0);
		assertStatus(1,DREHEN,EINSATZ,EINSATZ_MAX);
		// The win is credited once, when reel 3 stops, on top of the balance left after the spin.
		assertEquals(99+c_MyApp.m_Slot_Gewinn,c_MyApp.m_Geld);
		assertNull(bb_audio.g__playing[1]);
	}

	@Test
	public void maxStakeSetsStake3AndSpins(){
		press(START);
		press(EINSATZ_MAX);
		assertEquals(3,c_MyApp.m_Slot_Einsatz);
		assertEquals(1,c_MyApp.m_Slot_Start);
		// The spin still costs 1 at stake 3, so the balance is 99, not 97.
		assertEquals(99,c_MyApp.m_Geld);
		untilReel3Stops();
	}

	@Test
	public void backReturnsToTheTitleScreen(){
		press(START);
		press(ZURUECK);
		assertEquals(0,c_MyApp.m_Slot_Bereit);
		assertStatus(0,DREHEN,EINSATZ,EINSATZ_MAX,ZURUECK);
		assertStatus(1,START,FACEBOOK,STORE);
	}

	@Test
	public void facebookAndStoreOpenTheirLinksOnTheTitleScreenOnly(){
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// bb_app.g_OpenUrl prints links, so capturing System.out shows which links were opened.
		// The finally block restores the stream.
		System.setOut(new PrintStream(printed,true));
		try {
			press(FACEBOOK);
			press(STORE);
			// Removing carriage returns makes the check independent of the platform's line
			// separator.
			assertEquals("https://www.facebook.com/ExampleStudio\nhttps://play.google.com/store/apps/developer?id=ExampleStudio\n",printed.toString().replace("\r",""));
			press(START);
			printed.reset();
			press(FACEBOOK);
			press(STORE);
			assertEquals("",printed.toString());
		}finally {
			System.setOut(out);
		}
	}

	@Test
	public void deviceHeightSetsTheFactorsAndButtons(){
		// width, height, factor, then the spin button's X from, X to, Y from, Y to
		float sizes[][]={{1280,720,0.67f,744,1079,33,268},{1920,1080,1,1120,1620,50,400},{2560,1440,1.34f,1488,2158,67,536},{2560,1600,1.34f,1488,2158,67,536}};
		for (float size[]:sizes){
			System.setProperty("device.width",String.valueOf((int)size[0]));
			System.setProperty("device.height",String.valueOf((int)size[1]));
			c_MyApp.m_HD_Ermitteln();
			c_MyApp.m_Init_Buttons();
			assertEquals(size[2],c_MyApp.m_Faktor_X,0);
			assertEquals(size[2],c_MyApp.m_Faktor_Y,0);
			assertArrayEquals(new int[]{(int)size[3],(int)size[4],(int)size[5],(int)size[6]},new int[]{c_MyApp.m_Button_X_Von[DREHEN],c_MyApp.m_Button_X_Bis[DREHEN],c_MyApp.m_Button_Y_Von[DREHEN],c_MyApp.m_Button_Y_Bis[DREHEN]});
		}
		// A height between the listed ones still gives the factor 1.34.
		System.setProperty("device.height","900");
		c_MyApp.m_HD_Ermitteln();
		assertEquals(1.34f,c_MyApp.m_Faktor_X,0);
		assertEquals(1.34f,c_MyApp.m_Faktor_Y,0);
	}

	@Test
	public void aFrameDrawsTheBalanceAndTheScreenImage(){
		frame();
		assertEquals(0xffcccccc,bb_app.g__screen.m_pixels.getRGB(640,360));
		press(START);
		assertEquals(0xffffffff,bb_app.g__screen.m_pixels.getRGB(640,360));
		assertEquals(0xff000000,bb_app.g__screen.m_pixels.getRGB(780,417));
		int hundred[]=app.m_ImageGeld.m_pixels.getRGB(0,0,100,21,null,0,100);
		assertTrue(java.util.Arrays.stream(hundred).anyMatch(pixel->pixel==0xffff8282));
		c_MyApp.m_Geld=99;
		frame();
		// Changing m_Geld must redraw the balance image within one frame, so its pixels differ
		// from those for 100.
		assertFalse(java.util.Arrays.equals(hundred,app.m_ImageGeld.m_pixels.getRGB(0,0,100,21,null,0,100)));
	}

	/**
	 * Puts each reel's symbol from line at index 4 of a 10-character reel string, then runs one
	 * update with m_Slot_Pruefen set, and checks that the win was added to the balance.
	 */
	int win(String line,int stake){
		c_MyApp.m_Wallzen1="0000"+line.charAt(0)+"00000";
		c_MyApp.m_Wallzen2="0000"+line.charAt(1)+"00000";
		c_MyApp.m_Wallzen3="0000"+line.charAt(2)+"00000";
		c_MyApp.m_Slot_Einsatz=stake;
		c_MyApp.m_Slot_Pruefen=1;
		int geld=c_MyApp.m_Geld;
		app.p_OnUpdate();
		assertEquals(geld+c_MyApp.m_Slot_Gewinn,c_MyApp.m_Geld);
		return c_MyApp.m_Slot_Gewinn;
	}

	@Test
	public void winTable(){
		c_MyApp.m_Slot_Bereit=2;
		assertEquals(3600,win("888",3));
		assertEquals(2,win("710",1));
		assertEquals(5,win("077",1));
		assertEquals(10,win("312",1));
		assertEquals(75,win("645",1));
		assertEquals(0,win("124",1));
	}

	@Test
	public void pressesOnDisabledButtonsOrOutsideChangeNothing(){
		// On the title screen the spin button is disabled, so this press starts no spin.
		press(DREHEN);
		assertEquals(0,c_MyApp.m_Slot_Start);
		press(START);
		int status[]=c_MyApp.m_Button_Status.clone();
		press(START);
		// At 1280x720 this point lies outside every button.
		press(640,700);
		assertEquals(100,c_MyApp.m_Geld);
		assertEquals(1,c_MyApp.m_Slot_Einsatz);
		assertArrayEquals(status,c_MyApp.m_Button_Status);
	}

	@Test
	public void midAndRight(){
		// m_Mid counts from 1, so ("12345",2,3) gives "234"; m_Right takes the last characters.
		assertEquals("234",c_MyApp.m_Mid("12345",2,3));
		assertEquals("45",c_MyApp.m_Right("12345",2));
		try {
			c_MyApp.m_Mid("12345",-1,1);
			fail();
		}catch (RuntimeException e){
			assertEquals("Illegal call. Index must be greater than zero.",e.getMessage());
		}
	}
}
