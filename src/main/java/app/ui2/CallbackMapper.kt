/*
 * Turns a single value into the call expected by callback, chosen by kind. Most kinds build a new
 * object around the value, kinds 0 and 3 pass it on as cast, and kind 4 may swap it for an empty
 * string. Every kind except 10 returns Unit.
 */
package app.ui2

import app.account.AccountOption
import app.account.OptionSelected
import app.account.SessionChosen
import app.form.FieldChanged
import app.form.FieldFocused
import app.form.FieldSubmitted
import app.item.ItemSelected
import app.menu.MenuItem
import app.model.Item
import app.selection.Choice
import app.selection.ChoiceSelected
import app.selection.QueryEntered
import app.session.Session
import m6.F_2
import o2.L_2

class CallbackMapper(
    val kind: Int,
    val callback: ((Any?) -> Any?)?,
) : Function1<Any?, Any?> {

    /**
     * Every kind except 10 uses callback!!, so a null callback throws NullPointerException there;
     * kind 10 accepts a null callback and then returns null when no transition is found.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            callback!!.invoke(value as MenuItem)
            Unit
        }

        1 -> {
            callback!!.invoke(ChoiceSelected(value as Choice))
            Unit
        }

        2 -> {
            callback!!.invoke(QueryEntered(value as String))
            Unit
        }

        3 -> {
            callback!!.invoke(value as Choice)
            Unit
        }

        4 -> {
            val text = value as String
            // When Hf.r.t0 returns true for the text, an empty string is sent in its place.
            callback!!.invoke(if (Hf.r.t0(text)) "" else text)
            Unit
        }

        5 -> {
            callback!!.invoke(ItemSelected(value as Item))
            Unit
        }

        6 -> {
            callback!!.invoke(bd.b_2(value as F_2))
            Unit
        }

        7 -> {
            callback!!.invoke(FieldChanged(value as String))
            Unit
        }

        8 -> {
            callback!!.invoke(FieldSubmitted(value as String))
            Unit
        }

        9 -> {
            callback!!.invoke(FieldFocused(value as String))
            Unit
        }

        10 -> {
            // First transition declared along the target's hierarchy, else the fallback.
            val listener = value as o2.l
            val destination = (listener.a() as m6.k_2).b as n6.h_2
            // Elements of type n6.h_2 and n6.f_2 entries with a null m are skipped; callback is
            // consulted only when no element yields a non-null result.
            val resolved = m6.h_2.d(destination).firstNotNullOfOrNull { element ->
                when (element) {
                    is n6.h_2 -> null

                    is n6.f_2 -> element.m?.invoke(listener) as L_2?

                    else -> null
                }
            }
                ?: callback?.invoke(listener) as L_2?
            resolved
        }

        11 -> {
            callback!!.invoke(OptionSelected(value as AccountOption))
            Unit
        }

        else -> {
            // Negative kinds and kinds from 12 up land here.
            callback!!.invoke(SessionChosen(value as Session))
            Unit
        }
    }
}
