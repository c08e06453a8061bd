/*
 * Factory object whose b ignores the extras and returns the ViewModel that Ha.b_2.H builds from
 * the converted model class.
 */
package app.scope

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import kotlin.reflect.KClass
import app.util7.q_2

object ViewModelScopeFactory : a0_2 {
    override fun b(modelClass: KClass<*>, extras: CreationExtras): ViewModel {
        return Ha.b_2.H(q_2.u(modelClass))
    }
}
