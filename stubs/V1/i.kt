// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated as V1.i).
package V1

abstract class i
