// Stand-in for an SDK parameter type (obfuscated name jd.d_2) that the code only passes on.
package jd

interface d_2
