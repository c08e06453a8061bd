// Stand-in for Compose's ProduceStateScope (obfuscated name R2.S_2).
package R2

interface S_2
