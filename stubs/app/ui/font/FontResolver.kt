// Stand-in for Compose UI's FontFamily.Resolver under the renamed name app.ui.font.FontResolver.
package app.ui.font

class FontResolver
