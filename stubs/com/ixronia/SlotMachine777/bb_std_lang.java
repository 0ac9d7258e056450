// Stand-in for the game engine's language runtime: errors and string slices.
package com.ixronia.SlotMachine777;

class bb_std_lang
{
	public static void error(String message){
		throw new RuntimeException(message);
	}
	public static String slice(String text,int from){
		return slice(text,from,text.length());
	}
	// Indices from 0; a negative index counts from the end. Both are clamped into the text.
	public static String slice(String text,int from,int to){
		int length=text.length();
		if (from<0){from+=length;}
		if (to<0){to+=length;}
		from=Math.max(0,Math.min(from,length));
		to=Math.max(0,Math.min(to,length));
		if (to<=from){return "";}
		return text.substring(from,to);
	}
}
