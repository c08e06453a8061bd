// Stand-in for Koin's logger Level (obfuscated name Pg.a_2).
package Pg

enum class a_2 { DEBUG, INFO, WARNING, ERROR, NONE }
