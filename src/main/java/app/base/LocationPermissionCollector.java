/*
 * Starts the location cycle on the owner's fragment each time the collected flow emits true; false
 * emissions do nothing, and emit returns Unit.INSTANCE at once without suspending.
 */
package app.base;

import com.dev.pimmer.core.UsersLocationFragment$checkLocationPermissionOrStartGetLocationCycle$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationPermissionCollector implements FlowCollector {
    public final UsersLocationFragment$checkLocationPermissionOrStartGetLocationCycle$1 owner;

    @Override
    public Object emit(Object object, Continuation continuation) {
        // Each value must be a non-null Boolean: null fails unboxing with NullPointerException and
        // any other type fails the cast.
        if (((Boolean) object).booleanValue()) {
            this.owner.fragment.startGetLocationCycle();
        }
        return Unit.INSTANCE;
    }

    public LocationPermissionCollector(UsersLocationFragment$checkLocationPermissionOrStartGetLocationCycle$1 ownerClass) {
        this.owner = ownerClass;
    }
}
