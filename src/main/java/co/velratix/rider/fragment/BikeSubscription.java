/*
 * A read-only view of a bike subscription: running and cancelled flags, a Balance with an int
 * amount and text fields, a currency, and plan and payment details. Its dates use the j$.time
 * ZonedDateTime type.
 */
package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

import app.api.SubscriptionPlan;

public interface BikeSubscription {

    boolean getCancelled();

    boolean getRunning();

    Balance getBalance();

    String getCurrency();

    ZonedDateTime getNextInvoice();

    ZonedDateTime getSubscriptionRenewalDate();

    ZonedDateTime getCancellableAfter();

    ZonedDateTime getCancellableUntil();

    String getFormattedPrice();

    SubscriptionPlan getPlan();

    String getPaymentMethod();

    public interface Balance {

        int getAmount();

        String getCurrency();

        String getLabel();

        String getMessage();
    }
}
