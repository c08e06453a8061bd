// Stand-in for an obfuscated Cronet interface (org.chromium.net.c_2): a role CallbackAdapter takes.
package org.chromium.net

interface c_2
