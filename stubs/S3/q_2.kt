// Stand-in for Compose UI's OffsetMapping (obfuscated name S3.q_2).
package S3

interface q_2
