/*
 * Event carrying one age with value equality, so two instances compare equal and hash alike
 * exactly when their ages match, as in PopUpAgeCheck(age=18).
 */
package app.base;

public final class PopUpAgeCheck extends Event {
    public final int age;

    public PopUpAgeCheck(int age) {
        this.age = age;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopUpAgeCheck)) {
            return false;
        }
        return this.age == ((PopUpAgeCheck) obj).age;
    }

    @Override
    public int hashCode() {
        // The age serves directly as the hash, so age 18 hashes to 18.
        return this.age;
    }

    @Override
    public String toString() {
        return "PopUpAgeCheck(age=" + this.age + ")";
    }
}
