/*
 * Builds the navigation actions that the main page container can start. Each static factory
 * returns a NavDirections that pairs one R.id action id with the Bundle of arguments the target
 * destination receives, so it can be handed to a NavController. Actions without arguments use the
 * library ActionOnlyNavDirections, and the result screen is delegated to MfsNavGraphDirections.
 * Every other action has its own nested class that keeps its single argument in a private HashMap,
 * offers a chaining setter, and turns the map into a fresh Bundle on each getArguments call. Two
 * objects of the same nested class compare equal when their argument and action id match, and
 * hashCode follows the same rule.
 */
package kz.zalvafen.finance.presentation.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.MfsNavGraphDirections;
import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.ad.banner.BannerLauncher;
import kz.zalvafen.finance.presentation.autorefill.resolver.RefillRouteResolverLauncher;
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi;
import kz.zalvafen.finance.presentation.payment.regular.categories.PaymentListLauncher;
import kz.zalvafen.finance.presentation.payment.regular.payment.PaymentLauncher;
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher;
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher;
import kz.zalvafen.finance.presentation.result.ResultLauncher;
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsLauncher;
import kz.zalvafen.mfs.common.launcher.card.limits.LimitsLauncher;

public class MainPageContainerFragmentDirections {
  /**
   * Private so the class is never instantiated; it serves only as a namespace for the static
   * factories below.
   */
  private MainPageContainerFragmentDirections() {
  }

  /**
   * A null launcher is rejected at once by the ToCardDetails constructor, so a bad call fails here
   * with IllegalArgumentException rather than later, when navigation runs.
   */
  @NonNull
  public static ToCardDetails toCardDetails(@NonNull CardDetailsLauncher launcher) {
    return new ToCardDetails(launcher);
  }

  /**
   * No argument is needed, so ActionOnlyNavDirections is enough: it carries only the
   * R.id.toOpenDigitalCard action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections toOpenDigitalCard() {
    return new ActionOnlyNavDirections(R.id.toOpenDigitalCard);
  }

  /**
   * The link travels as a plain String argument under the key "link"; a null link is refused by
   * the constructor.
   */
  @NonNull
  public static ToMfsPaymentWebViewFragment toMfsPaymentWebViewFragment(@NonNull String link) {
    return new ToMfsPaymentWebViewFragment(link);
  }

  /**
   * A null transferDetails is accepted on this path and later written to the Bundle as a null
   * Parcelable, because getArguments sends null values down its putParcelable branch.
   */
  @NonNull
  public static ToPhoneTransferFragment toPhoneTransferFragment(
      @NonNull TransferDetailsUi transferDetails) {
    return new ToPhoneTransferFragment(transferDetails);
  }

  /**
   * Argument-free action; the destination receives an empty Bundle.
   */
  @NonNull
  public static NavDirections toCardFragment() {
    return new ActionOnlyNavDirections(R.id.toCardFragment);
  }

  /**
   * Action ids here mix camelCase names such as toCardFragment with underscore names such as
   * to_favoriteListFragment; each must match the R.id name exactly as it stands.
   */
  @NonNull
  public static NavDirections toFavoriteListFragment() {
    return new ActionOnlyNavDirections(R.id.to_favoriteListFragment);
  }

  /**
   * Wraps the PaymentListLauncher in ToPaymentListFragment, whose constructor throws
   * IllegalArgumentException on null.
   */
  @NonNull
  public static ToPaymentListFragment toPaymentListFragment(@NonNull PaymentListLauncher launcher) {
    return new ToPaymentListFragment(launcher);
  }

  /**
   * Same pattern for PaymentLauncher, bound to the R.id.to_mfsPaymentFragment action.
   */
  @NonNull
  public static ToMfsPaymentFragment toMfsPaymentFragment(@NonNull PaymentLauncher launcher) {
    return new ToMfsPaymentFragment(launcher);
  }

  /**
   * Delegates to MfsNavGraphDirections, so the returned type, its action id and the way it packs
   * the ResultLauncher are all defined by that class, not here.
   */
  @NonNull
  public static MfsNavGraphDirections.ToResultFragment toResultFragment(
      @NonNull ResultLauncher launcher) {
    return MfsNavGraphDirections.toResultFragment(launcher);
  }

  /**
   * Argument-free action returning ActionOnlyNavDirections with R.id.to_simToCardFragment.
   */
  @NonNull
  public static NavDirections toSimToCardFragment() {
    return new ActionOnlyNavDirections(R.id.to_simToCardFragment);
  }

  /**
   * Argument-free action; whatever the destination needs must come from somewhere other than the
   * Bundle, which is empty.
   */
  @NonNull
  public static NavDirections toScanQrFragment() {
    return new ActionOnlyNavDirections(R.id.to_scanQrFragment);
  }

  /**
   * Each remaining factory follows one shape: a private nested-class constructor validates the
   * launcher and stores it under the key "launcher".
   */
  @NonNull
  public static ToRefillRouteResolverFragment toRefillRouteResolverFragment(
      @NonNull RefillRouteResolverLauncher launcher) {
    return new ToRefillRouteResolverFragment(launcher);
  }

  /**
   * The returned ToRefillBalanceFragment can still have its launcher replaced through setLauncher
   * before it is used.
   */
  @NonNull
  public static ToRefillBalanceFragment toRefillBalanceFragment(
      @NonNull RefillBalanceLauncher launcher) {
    return new ToRefillBalanceFragment(launcher);
  }

  /**
   * Produces ToRefillChooseFragment; the argument key stays "launcher", as in every launcher-based
   * action in this file.
   */
  @NonNull
  public static ToRefillChooseFragment toRefillChooseFragment(
      @NonNull ChooseRefillLauncher launcher) {
    return new ToRefillChooseFragment(launcher);
  }

  /**
   * Produces ToBannerFragment for R.id.toBannerFragment; a null BannerLauncher throws before any
   * object is returned.
   */
  @NonNull
  public static ToBannerFragment toBannerFragment(@NonNull BannerLauncher launcher) {
    return new ToBannerFragment(launcher);
  }

  /**
   * Last factory; like the others it returns the concrete nested type so callers can reach
   * setLauncher and getLauncher.
   */
  @NonNull
  public static ToLimitsFragment toLimitsFragment(@NonNull LimitsLauncher launcher) {
    return new ToLimitsFragment(launcher);
  }

  /**
   * Holds one CardDetailsLauncher argument and exposes it both as a typed getter and, through
   * getArguments, as a Bundle for the navigation library.
   */
  public static class ToCardDetails implements NavDirections {
    /**
     * Raw HashMap keyed by argument name, which is why the methods suppress unchecked warnings. It
     * always holds the "launcher" entry, because the only constructor puts it.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the toCardDetails factory.
     */
    @SuppressWarnings("unchecked")
    private ToCardDetails(@NonNull CardDetailsLauncher launcher) {
      // The NonNull annotation is not enforced at runtime, so this explicit check is what turns a
      // null launcher into an IllegalArgumentException.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    /**
     * Replaces the stored launcher and returns this so calls can be chained. It applies the same
     * null rule as the constructor, so the map never holds null through this path.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ToCardDetails setLauncher(@NonNull CardDetailsLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changes a caller makes to the returned Bundle do not
     * reach this object's map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        CardDetailsLauncher launcher = (CardDetailsLauncher) arguments.get("launcher");
        // The test is made on the declared class CardDetailsLauncher, not on the runtime object,
        // so the branch is fixed by the type. A type that implements both Parcelable and
        // Serializable always goes the Parcelable way, because that test comes first. A null value
        // also takes this branch, since Class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(CardDetailsLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(CardDetailsLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          // Only reached when the declared type implements neither interface. The failure then
          // appears when the arguments are read at navigation time, not when the object is built.
          throw new UnsupportedOperationException(CardDetailsLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The constant R.id.toCardDetails is the action the NavController follows; equals and hashCode
     * include it as well.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.toCardDetails;
    }

    /**
     * Reads the map directly; the cast always succeeds, since only a CardDetailsLauncher is ever
     * stored under this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CardDetailsLauncher getLauncher() {
      return (CardDetailsLauncher) arguments.get("launcher");
    }

    /**
     * Two ToCardDetails objects are equal when both the launcher, compared with its own equals,
     * and the action id match.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact-class comparison means a ToCardDetails never equals another nested class, even
      // one that holds the same launcher.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCardDetails that = (ToCardDetails) object;
      // Key presence is compared before the values, so a missing entry and an entry holding null
      // are not treated alike.
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      // Null-tolerant comparison: two null launchers count as equal, and a null launcher never
      // equals a non-null one.
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the launcher hash and the action id with the usual multiply-by-31 scheme, so
     * objects equal under equals share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // With a launcher hash of 2, result becomes 31*1+2 = 33; a null launcher contributes 0,
      // giving 31.
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // Continuing the example with an action id of 5: 31*33+5 = 1028, or 31*31+5 = 966 for a null
      // launcher. Large values wrap silently under int overflow, which hashing tolerates.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Readable form for logs, for example
     * ToCardDetails(actionId=<id>){launcher=<launcher.toString()>}.
     */
    @Override
    public String toString() {
      return "ToCardDetails(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Carries one String link. Unlike the launcher classes, the String goes straight into the Bundle
   * with no type dispatch.
   */
  public static class ToMfsPaymentWebViewFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMfsPaymentWebViewFragment(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      // Stored under "link", the same key getArguments writes into the Bundle.
      this.arguments.put("link", link);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToMfsPaymentWebViewFragment setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous link; the map keeps only the latest value.
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A String is stored with putString, so there is no Parcelable or Serializable decision and
      // no UnsupportedOperationException path here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Bound to R.id.toMfsPaymentWebViewFragment, the same id the factory's name points at.
      return R.id.toMfsPaymentWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      // Non-null in practice, because both the constructor and setLink refuse null.
      return (String) arguments.get("link");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMfsPaymentWebViewFragment that = (ToMfsPaymentWebViewFragment) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      // Strings compare by content, so two objects built from equal link text are equal even when
      // they hold different String instances.
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For the link "a", whose String hash is 97, result is 31+97 = 128 before the action id is
      // mixed in.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMfsPaymentWebViewFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }
  }

  /**
   * Carries a TransferDetailsUi under the key "transferDetails" for the to_phoneTransferFragment
   * action.
   */
  public static class ToPhoneTransferFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPhoneTransferFragment(@NonNull TransferDetailsUi transferDetails) {
      // No null check is made, so the constructor stores whatever value it receives, null
      // included.
      this.arguments.put("transferDetails", transferDetails);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPhoneTransferFragment setTransferDetails(@NonNull TransferDetailsUi transferDetails) {
      // Chaining setter; like the constructor, it stores the value as given.
      this.arguments.put("transferDetails", transferDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transferDetails")) {
        TransferDetailsUi transferDetails = (TransferDetailsUi) arguments.get("transferDetails");
        // A stored null passes this test and is written with putParcelable as a null entry, so the
        // key is still present in the Bundle.
        if (Parcelable.class.isAssignableFrom(TransferDetailsUi.class) || transferDetails == null) {
          __result.putParcelable("transferDetails", (Parcelable) Parcelable.class.cast(transferDetails));
        } else if (Serializable.class.isAssignableFrom(TransferDetailsUi.class)) {
          __result.putSerializable("transferDetails", (Serializable) Serializable.class.cast(transferDetails));
        } else {
          // Raised at getArguments time if TransferDetailsUi implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(TransferDetailsUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_phoneTransferFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferDetailsUi getTransferDetails() {
      // Can return null if null was passed in, despite the NonNull annotation on the getter.
      return (TransferDetailsUi) arguments.get("transferDetails");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPhoneTransferFragment that = (ToPhoneTransferFragment) object;
      if (arguments.containsKey("transferDetails") != that.arguments.containsKey("transferDetails")) {
        return false;
      }
      // Uses TransferDetailsUi.equals, so equality depends on how that type defines it.
      if (getTransferDetails() != null ? !getTransferDetails().equals(that.getTransferDetails()) : that.getTransferDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null transferDetails adds 0 here; this is the one class whose stored value can actually
      // be null through its public factory.
      result = 31 * result + (getTransferDetails() != null ? getTransferDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPhoneTransferFragment(actionId=" + getActionId() + "){"
          + "transferDetails=" + getTransferDetails()
          + "}";
    }
  }

  /**
   * Same single-launcher layout as ToCardDetails, holding a PaymentListLauncher for
   * R.id.to_paymentListFragment.
   */
  public static class ToPaymentListFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaymentListFragment(@NonNull PaymentListLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Stored under "launcher"; getArguments and getLauncher both read that same key.
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPaymentListFragment setLauncher(@NonNull PaymentListLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        PaymentListLauncher launcher = (PaymentListLauncher) arguments.get("launcher");
        // Serialization choice depends on whether PaymentListLauncher implements Parcelable, and
        // falls back to Serializable otherwise.
        if (Parcelable.class.isAssignableFrom(PaymentListLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(PaymentListLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(PaymentListLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Changing this id alone moves the action without touching the argument packing.
      return R.id.to_paymentListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentListLauncher getLauncher() {
      return (PaymentListLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPaymentListFragment that = (ToPaymentListFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      // Equality rests on PaymentListLauncher.equals; if that type keeps identity equality, only
      // the same instance matches.
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaymentListFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Holds a PaymentLauncher for the R.id.to_mfsPaymentFragment action.
   */
  public static class ToMfsPaymentFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMfsPaymentFragment(@NonNull PaymentLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToMfsPaymentFragment setLauncher(@NonNull PaymentLauncher launcher) {
      // Null check repeated in the setter, so the map never gains a null launcher after
      // construction.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        PaymentLauncher launcher = (PaymentLauncher) arguments.get("launcher");
        // Parcelable takes priority over Serializable whenever PaymentLauncher implements both.
        if (Parcelable.class.isAssignableFrom(PaymentLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(PaymentLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(PaymentLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_mfsPaymentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentLauncher getLauncher() {
      // Returns the stored reference itself, not a copy.
      return (PaymentLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMfsPaymentFragment that = (ToMfsPaymentFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash of the launcher first, then the action id, matching the two fields that equals
      // compares.
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMfsPaymentFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Carries a RefillRouteResolverLauncher for the R.id.to_refillRouteResolverFragment action.
   */
  public static class ToRefillRouteResolverFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRefillRouteResolverFragment(@NonNull RefillRouteResolverLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // The one entry this map ever holds.
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRefillRouteResolverFragment setLauncher(@NonNull RefillRouteResolverLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) arguments.get("launcher");
        // Decision made by the declared class, so it is the same on every call for every instance
        // of this class.
        if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          // The exception message names the class through getName, which shows the fully qualified
          // launcher type.
          throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_refillRouteResolverFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillRouteResolverLauncher getLauncher() {
      // The cast matches what the constructor and setter stored, so it does not fail.
      return (RefillRouteResolverLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRefillRouteResolverFragment that = (ToRefillRouteResolverFragment) object;
      // Both sides always contain the key, since every constructor puts it, so the comparison
      // falls through to the value check.
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a launcher hash of -1 gives 31*1+(-1) = 30 before the action id is mixed in.
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRefillRouteResolverFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Holds a RefillBalanceLauncher for R.id.toRefillBalanceFragment.
   */
  public static class ToRefillBalanceFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRefillBalanceFragment(@NonNull RefillBalanceLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRefillBalanceFragment setLauncher(@NonNull RefillBalanceLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Replacing the launcher changes both equals and hashCode, so do not alter an instance while
      // it sits as a key in a hashed collection.
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        RefillBalanceLauncher launcher = (RefillBalanceLauncher) arguments.get("launcher");
        // Same Parcelable-first dispatch as the other launcher classes, applied to
        // RefillBalanceLauncher.
        if (Parcelable.class.isAssignableFrom(RefillBalanceLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(RefillBalanceLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(RefillBalanceLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toRefillBalanceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillBalanceLauncher getLauncher() {
      // Non-null, because both writers of this key reject null.
      return (RefillBalanceLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRefillBalanceFragment that = (ToRefillBalanceFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      // Launchers compare with their own equals; the action id is compared only after they match.
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output has the form ToRefillBalanceFragment(actionId=<id>){launcher=<value>}.
      return "ToRefillBalanceFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Holds a ChooseRefillLauncher for the R.id.toRefillChooseFragment action.
   */
  public static class ToRefillChooseFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRefillChooseFragment(@NonNull ChooseRefillLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRefillChooseFragment setLauncher(@NonNull ChooseRefillLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Chained use is possible, for example toRefillChooseFragment(a).setLauncher(b), which
      // leaves only b in the map.
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        ChooseRefillLauncher launcher = (ChooseRefillLauncher) arguments.get("launcher");
        // If ChooseRefillLauncher is Parcelable, the value goes in with putParcelable; otherwise
        // it goes in with putSerializable, or the method throws.
        if (Parcelable.class.isAssignableFrom(ChooseRefillLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(ChooseRefillLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(ChooseRefillLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id is constant for this class, so the only state that varies between instances
      // is the launcher.
      return R.id.toRefillChooseFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChooseRefillLauncher getLauncher() {
      return (ChooseRefillLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRefillChooseFragment that = (ToRefillChooseFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      // Reversed order gives the same answer, because the check is symmetric for null and non-null
      // launchers.
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRefillChooseFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Holds a BannerLauncher for R.id.toBannerFragment.
   */
  public static class ToBannerFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToBannerFragment(@NonNull BannerLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Key "launcher" is the name a destination would use to read this argument from the Bundle.
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToBannerFragment setLauncher(@NonNull BannerLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        BannerLauncher launcher = (BannerLauncher) arguments.get("launcher");
        // Parcelable is tested first; a BannerLauncher that is only Serializable goes in with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(BannerLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(BannerLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(BannerLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toBannerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BannerLauncher getLauncher() {
      // Typed access to the same value that getArguments packs.
      return (BannerLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBannerFragment that = (ToBannerFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Equal launchers with the same action id always give the same hash, as the contract with
      // equals requires.
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToBannerFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Holds a LimitsLauncher for R.id.toLimitsFragment, the last action in this file.
   */
  public static class ToLimitsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLimitsFragment(@NonNull LimitsLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Stored once here and replaced only through setLauncher.
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToLimitsFragment setLauncher(@NonNull LimitsLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        LimitsLauncher launcher = (LimitsLauncher) arguments.get("launcher");
        // Dispatch follows LimitsLauncher's interfaces, checking Parcelable before Serializable.
        if (Parcelable.class.isAssignableFrom(LimitsLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(LimitsLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          // Thrown only from getArguments, so creating the object succeeds even when the type
          // cannot be put in a Bundle.
          throw new UnsupportedOperationException(LimitsLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toLimitsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LimitsLauncher getLauncher() {
      // Returns what the constructor or setLauncher last stored.
      return (LimitsLauncher) arguments.get("launcher");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLimitsFragment that = (ToLimitsFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      // Null-safe value comparison, then an action id check that always passes between two
      // ToLimitsFragment objects.
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same two-step 31-based mix as every nested class here, so the hashes of different classes
      // can differ only through their launcher and action id.
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text built from getActionId and getLauncher; it calls the launcher's own toString.
      return "ToLimitsFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }
}
