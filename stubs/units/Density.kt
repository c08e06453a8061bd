// Stand-in for Compose UI's Density under another renamed name (units.Density); it is units.DisplayDensity.
package units

interface Density : DisplayDensity
