package bd

import app.navigation.NavDirection

/** The navigator under its R8 name: [a] navigates to a direction with navigation options (a
 *  NavOptionsBuilder block), [b] goes back. scope.DestinationsNavigator implements it. */
interface a_2 {
    fun a(direction: NavDirection, builder: Function1<*, *>)

    fun b(): Boolean
}
