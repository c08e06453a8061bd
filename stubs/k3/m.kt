// Stand-in for Compose UI's Brush (obfuscated name k3.m).
package k3

abstract class m
