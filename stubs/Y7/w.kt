// Stand-in for an SDK listener type (obfuscated name Y7.w) that the code only passes on.
package Y7

interface w
