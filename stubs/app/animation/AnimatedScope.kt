// Stand-in for Compose animation's AnimatedContentScope under the renamed name app.animation.AnimatedScope (nothing is animated).
package app.animation

interface AnimatedScope
