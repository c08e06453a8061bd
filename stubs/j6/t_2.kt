// Stand-in for Media3's default MediaController.Listener (obfuscated j6.t_2): it handles nothing.
package j6

class t_2 : session.MediaController.Listener
