/*
 * Collects PopUpAgeCheck events and passes each age to showAgeDialog on the owner's own owner,
 * returning Unit.INSTANCE without suspending.
 */
package app.base;

import com.dev.pimmer.core.BaseFragment$setupBaseViewModel$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PopUpAgeCheckCollector implements FlowCollector {
    public final BaseFragment$setupBaseViewModel$1 owner;

    @Override
    public Object emit(Object object, Continuation continuation) {
        // The cast runs before the test, so a value of another type throws ClassCastException
        // here; the test then only skips a null value.
        PopUpAgeCheck popUpAgeCheck = (PopUpAgeCheck) object;
        if (popUpAgeCheck instanceof PopUpAgeCheck) {
            this.owner.owner.showAgeDialog(popUpAgeCheck.age);
        }
        return Unit.INSTANCE;
    }

    public PopUpAgeCheckCollector(BaseFragment$setupBaseViewModel$1 ownerClass) {
        this.owner = ownerClass;
    }
}
