// Stand-in for the game engine's sound class: a sound file found in the app's data. There is no
// audio device, so nothing is decoded.
package com.ixronia.SlotMachine777;

class c_Sound
{
}
