// Media3's MediaController under its obfuscated name.
package j6

typealias w = session.MediaController
