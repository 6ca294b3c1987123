// Stand-in for the member API (GraphQL), which can't be had here: a graphql-java engine over
// stubs/schema.graphqls, answering from one member's data held in memory and loaded from
// stubs/seed.json. Queries read that data; mutations change it, so later queries show the change.
// Written from the app's operations (app/graphql2, app/mutation); not the real service.
package stubs.server;

import com.google.gson.Gson;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLUnionType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class MemberStore {
    /** The whole store: Query fields without arguments read their value under the same key. */
    public final Map<String, Object> data;
    /** Each lock event the app reported, in order (lockConnected, lockToggled, ...). */
    public final List<Map<String, Object>> lockEvents = new ArrayList<>();
    private final String baseUrl;
    private final GraphQL graphQL;

    public MemberStore(String baseUrl) {
        this.baseUrl = baseUrl;
        this.data = (Map<String, Object>) resolveDates(new Gson().fromJson(resource("/seed.json"), Map.class));
        TypeDefinitionRegistry registry = new SchemaParser().parse(resource("/schema.graphqls"));
        // Here AWSDateTime and AWSJSON are plain string scalars: GraphQLString with only the name
        // changed, so any string passes as either. AppSync, whose scalars these are, rejects a
        // date-time that is not in ISO 8601 form and a JSON value that does not parse.
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(stringScalar("AWSDateTime")).scalar(stringScalar("AWSJSON"))
                .type("Query", this::queries).type("Mutation", this::mutations);
        TypeResolver byTypename = env -> {
            Object typename = ((Map<String, Object>) env.getObject()).get("__typename");
            GraphQLUnionType union = (GraphQLUnionType) env.getFieldType();
            return typename != null ? env.getSchema().getObjectType((String) typename)
                    : env.getSchema().getObjectType(union.getTypes().get(0).getName());
        };
        registry.types().values().stream().filter(t -> t instanceof graphql.language.UnionTypeDefinition)
                .forEach(t -> wiring.type(t.getName(), b -> b.typeResolver(byTypename)));
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build();
    }

    /** Runs one GraphQL request; the answer is the usual { data, errors } map. */
    public synchronized Map<String, Object> execute(String query, String operationName, Map<String, Object> variables) {
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput().query(query)
                .operationName(operationName).variables(variables == null ? Map.of() : variables).root(data).build());
        return result.toSpecification();
    }

    private TypeRuntimeWiring.Builder queries(TypeRuntimeWiring.Builder b) {
        return b
                .dataFetcher("rides", env -> page(rides(), env.getArgument("limit"), env.getArgument("nextToken")))
                .dataFetcher("ridesSummary", env -> {
                    double distance = 0, co2 = 0, speed = 0;
                    for (Map<String, Object> ride : rides()) {
                        distance += num(ride.get("distance"));
                        co2 += num(ride.get("co2"));
                        speed += num(ride.get("averageSpeed"));
                    }
                    return m("distance", (int) distance, "co2", co2, "averageSpeed", rides().isEmpty() ? 0.0 : speed / rides().size());
                })
                .dataFetcher("vehicleDelivery", env -> delivery())
                .dataFetcher("currentRepairBooking", env -> list("repairBookings").stream()
                        .filter(r -> "UPCOMING".equals(r.get("status")) || "IN_PROGRESS".equals(r.get("status"))
                                // A finished repair stays the current one too, so the app sees it finish and asks for a rating.
                                || "FINISHED".equals(r.get("status"))
                                // A repair that failed (the technician could not find the vehicle) stays the current one.
                                || r.get("failureReason") != null).reduce((a, c) -> c).orElse(null))
                .dataFetcher("rideByUploadId", env -> find(rides(), "uploadId", env.getArgument("uploadId")))
                .dataFetcher("deliverySlots", env -> {
                    String stationId = env.getArgument("stationId");
                    List<Map<String, Object>> free = new ArrayList<>();
                    for (Map<String, Object> slot : list("deliverySlots")) {
                        List<Object> stations = (List<Object>) slot.get("stationIds");
                        if (!Boolean.TRUE.equals(slot.get("booked"))
                                && Objects.equals(slot.get("deliverySlotType"), env.getArgument("deliverySlotType"))
                                && (stationId == null ? stations == null : stations != null && stations.contains(stationId))) {
                            free.add(slot);
                        }
                    }
                    return page(free, env.getArgument("limit"), env.getArgument("nextToken"));
                })
                .dataFetcher("stations", env -> {
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> station : list("stations")) {
                        if (env.getArgument("action") == null || ((List<Object>) station.get("actions")).contains(env.getArgument("action"))) {
                            found.add(station);
                        }
                    }
                    return found;
                })
                .dataFetcher("resolveAddress", env -> {
                    String text = ((String) env.getArgument("address")).toLowerCase();
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> address : list("addresses")) {
                        if (((String) address.get("address")).toLowerCase().contains(text)) found.add(address);
                    }
                    return limit(found, env.getArgument("limit"));
                })
                .dataFetcher("resolveCoordinates", env -> {
                    Map<String, Object> at = env.getArgument("coordinates");
                    List<Map<String, Object>> sorted = new ArrayList<>(list("addresses"));
                    sorted.sort(Comparator.comparingDouble(a -> Math.hypot(num(a.get("latitude")) - num(at.get("latitude")),
                            num(a.get("longitude")) - num(at.get("longitude")))));
                    return limit(sorted, env.getArgument("limit"));
                })
                .dataFetcher("vehicleOnboardingFlow", env -> map("onboardingFlows").get(env.getArgument("context")))
                .dataFetcher("fileUploadUrl", env -> {
                    String path = "uploads/" + UUID.randomUUID() + ".jpg";
                    return m("url", baseUrl + "/uploads", "path", path, "formFields", new Gson().toJson(m("key", path)),
                            "expiry", Instant.now().plus(15, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString());
                });
    }

    private TypeRuntimeWiring.Builder mutations(TypeRuntimeWiring.Builder b) {
        return b
                .dataFetcher("reportVehicleTheft", env -> {
                    if (data.get("theftReport") != null) return m("success", false, "errorMessage", "A theft is already reported.");
                    String id = UUID.randomUUID().toString();
                    Map<String, Object> report = m("id", id, "theftFormUrl", baseUrl + "/theft/" + id,
                            "stolenAccessories", data.get("stolenAccessories"), "batteryStolen", false);
                    data.put("theftReport", report);
                    return m("success", true, "theftReport", report);
                })
                .dataFetcher("addBatteryToVehicleTheft", env -> {
                    Map<String, Object> report = (Map<String, Object>) data.get("theftReport");
                    if (report == null) return m("success", false, "errorMessage", "No theft is reported.");
                    report.put("batteryStolen", true);
                    return m("success", true, "theftReport", report);
                })
                .dataFetcher("cancelTheftReport", env -> data.remove("theftReport") != null
                        ? m("success", true) : m("success", false, "errorMessage", "No theft is reported."))
                .dataFetcher("repairBookingSchedule", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> slot = find(list("deliverySlots"), "id", in.get("repairslotId"));
                    Map<String, Object> estimate = map("repairBookingEstimatedTimeframe");
                    Map<String, Object> booking = m("id", UUID.randomUUID().toString(), "address", in.get("address"),
                            "addressLatLon", in.get("latitude") == null ? null : m("latitude", in.get("latitude"), "longitude", in.get("longitude")),
                            "start", slot != null ? slot.get("start") : now(), "end", slot != null ? slot.get("end") : estimate.get("end"),
                            "payload", in.get("payload"), "photoUrls", in.get("photoUrls"), "status", "UPCOMING");
                    if (slot != null) slot.put("booked", true);
                    list("repairBookings").add(booking);
                    return booking;
                })
                .dataFetcher("repairBookingCancel", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> booking = find(list("repairBookings"), "id", in.get("id"));
                    if (booking == null || !"UPCOMING".equals(booking.get("status"))) return m("success", false);
                    booking.put("status", "CANCELED");
                    booking.put("cancellationReason", in.get("cancellationReason"));
                    booking.put("note", in.get("note"));
                    return m("success", true);
                })
                .dataFetcher("repairRating", env -> rate(list("repairBookings"), "repairBookingId", env))
                .dataFetcher("deliveryRating", env -> rate(list("deliveries"), "deliveryBookingId", env))
                .dataFetcher("dropoffStationFeedback", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    list("stationFeedback").add(new LinkedHashMap<>(in));
                    return m("_", true);
                })
                .dataFetcher("cancellationDropoff", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> subscription = map("bikeSubscription");
                    Object until = subscription.get("cancellableUntil");
                    if (Boolean.TRUE.equals(subscription.get("pastDue"))) return m("success", false, "error", "SUBSCRIPTION_PAST_DUE");
                    if (!List.of("SUBSCRIPTION", "CANCELLATION").contains(map("memberStatus").get("state"))
                            || until != null && Instant.parse((String) until).isBefore(Instant.now())) {
                        return m("success", false, "error", "NOT_WITHIN_CANCELLATION_PERIOD");
                    }
                    if (!Boolean.TRUE.equals(in.get("dryRun"))) {
                        data.put("dropoff", new LinkedHashMap<>(in));
                        map("memberStatus").put("state", "INACTIVE");
                        data.put("vehicle", null);
                        subscription.put("running", false);
                        subscription.put("cancelled", true);
                    }
                    return m("success", true);
                })
                .dataFetcher("cancellationAbort", env -> {
                    if (!"CANCELLATION".equals(map("memberStatus").get("state"))) return m("success", false);
                    map("memberStatus").put("state", "SUBSCRIPTION");
                    map("memberStatus").put("pausedUntil", null);
                    map("bikeSubscription").put("cancelled", false);
                    return m("success", true);
                })
                .dataFetcher("acceptCancellationDiscount", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    if (!cancellable()) return error("AcceptCancellationDiscountErrorResponse", "BAD_CUSTOMER_STATE");
                    Map<String, Object> offer = find((List<Map<String, Object>>) map("cancellationFlow").get("offers"), "key", in.get("offerKey"));
                    if (offer == null || !offer.get("subscriptionPlan").equals(in.get("subscriptionPlan"))) {
                        return error("AcceptCancellationDiscountErrorResponse", "OFFER_KEY_INVALID");
                    }
                    map("bikeSubscription").put("plan", in.get("subscriptionPlan"));
                    map("bikeSubscription").put("formattedPrice", offer.get("discountPriceText"));
                    map("bikeSubscription").put("cancelled", false);
                    map("memberStatus").put("state", "SUBSCRIPTION");
                    return m("__typename", "AcceptCancellationDiscountSuccessResponse");
                })
                .dataFetcher("pauseStart", env -> {
                    // AWSDateTime as the app writes it (ISO_DATE_TIME: an offset, perhaps a zone id after it).
                    Instant until = java.time.ZonedDateTime.parse((String) ((Map<String, Object>) env.getArgument("input")).get("pauseUntil")).toInstant();
                    Map<String, Object> status = map("memberStatus");
                    if (!cancellable()) return error("PauseStartErrorResponse", "BAD_CUSTOMER_STATE");
                    Map<String, Object> pause = null;
                    for (Map<String, Object> option : (List<Map<String, Object>>) map("cancellationFlow").get("surveyOptions")) {
                        Map<String, Object> found = find((List<Map<String, Object>>) option.get("destinations"), "__typename", "Pause");
                        if (found != null) pause = found;
                    }
                    if (pause == null) return error("PauseStartErrorResponse", "SUBSCRIPTION_NOT_FOUND");
                    // The app offers the weeks (from their Monday) between the two month offsets.
                    java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
                    java.time.ZonedDateTime untilAt = until.atZone(java.time.ZoneOffset.UTC);
                    if (untilAt.isBefore(now.plusMonths((long) num(pause.get("allowedRangeStartInMonths"))).minusDays(7))
                            || untilAt.isAfter(now.plusMonths((long) num(pause.get("allowedRangeEndInMonths"))))) {
                        return error("PauseStartErrorResponse", "INVALID_PAUSED_UNTIL_DATE");
                    }
                    // A pause ends the subscription until the date (the vehicle is dropped off), as the
                    // app's cache write after the mutation says: CANCELLATION with pausedUntil.
                    status.put("pausedUntil", until.toString());
                    status.put("state", "CANCELLATION");
                    map("bikeSubscription").put("cancelled", true);
                    return m("__typename", "PauseStartSuccessResponse");
                })
                .dataFetcher("takeSubscriptionOffer", env -> {
                    Object key = ((Map<String, Object>) env.getArgument("input")).get("key");
                    List<Map<String, Object>> offers = (List<Map<String, Object>>) map("subscriptionOffers").get("offers");
                    Map<String, Object> offer = find(offers, "key", key);
                    if (offer == null) return m("error", "Unknown offer " + key);
                    offers.forEach(o -> o.put("isCurrent", o == offer));
                    map("bikeSubscription").put("plan", offer.get("plan"));
                    map("bikeSubscription").put("formattedPrice", offer.get("price"));
                    return m("subscription", data.get("bikeSubscription"));
                })
                .dataFetcher("changeInsurancePackage", env -> {
                    Object key = ((Map<String, Object>) env.getArgument("input")).get("insurancePackageKey");
                    Map<String, Object> packages = map("insurancePackages");
                    Map<String, Object> chosen = find((List<Map<String, Object>>) packages.get("packages"), "key", key);
                    if (chosen == null) return m("insurancePackages", packages, "errorMessage", "Unknown insurance package " + key);
                    packages.put("currentPackageKey", key);
                    return m("insurancePackages", packages, "successMessage", chosen.get("title") + " is now your insurance package.");
                })
                .dataFetcher("lockUnlockCodeChanged", env -> {
                    String code = (String) ((Map<String, Object>) env.getArgument("input")).get("code");
                    if (code == null || code.isBlank()) return m("success", false, "errorMessage", "The code is empty.");
                    lock().put("unlockCode", code);
                    lock().put("updated", now());
                    return m("success", true);
                })
                .dataFetcher("lockUnlockCodeInitialized", env -> {
                    if (lock().get("unlockCode") != null) return m("success", false);
                    lock().put("unlockCode", ((Map<String, Object>) env.getArgument("input")).get("code"));
                    lock().put("updated", now());
                    return m("success", true);
                })
                .dataFetcher("lockConnected", env -> lockEvent("lockConnected", env, env.getArgument("status")))
                .dataFetcher("lockDisconnected", env -> lockEvent("lockDisconnected", env, null))
                .dataFetcher("lockAlarmTriggered", env -> lockEvent("lockAlarmTriggered", env, null))
                .dataFetcher("lockAlarmSilenced", env -> lockEvent("lockAlarmSilenced", env, null))
                .dataFetcher("lockStatusChanged2", env -> lockEvent("lockStatusChanged2", env, env.getArgument("status")))
                .dataFetcher("lockToggled", env -> lockEvent("lockToggled", env, "CLOSE".equals(env.getArgument("direction")) ? "CLOSED" : "OPEN"))
                .dataFetcher("bikeActivate", env -> {
                    Map<String, Object> bike = map("vehicle");
                    if (Boolean.TRUE.equals(bike.get("activated"))) return m("success", false, "error", "ALREADY_ACTIVATED");
                    bike.put("activated", true);
                    Map<String, Object> in = env.getArgument("input");
                    if (in != null && in.get("latitude") != null) {
                        bike.put("location", m("latitude", in.get("latitude"), "longitude", in.get("longitude"), "source", "PHONE", "updated", now()));
                    }
                    return m("success", true);
                })
                .dataFetcher("deliveryChecklist", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> delivery = find(list("deliveries"), "id", in.get("deliveryBookingId"));
                    if (delivery == null) return null;
                    delivery.put("checked", in.get("checked"));
                    delivery.put("unchecked", in.get("unchecked"));
                    if (((List<?>) in.get("unchecked")).isEmpty() && "AWAITING_CUSTOMER_CONFIRMATION".equals(delivery.get("status"))) {
                        delivery.put("status", "FINISHED");
                        map("memberStatus").put("state", "SUBSCRIPTION");
                    }
                    return delivery;
                })
                .dataFetcher("scheduleVehicleExchange", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> slot = freeSlot(in.get("deliverySlotId"));
                    if (slot == null) return error("ScheduleVehicleExchangeErrorResponse", "EXCHANGE_FAILED");
                    Map<String, Object> address = find(list("addresses"), "address", in.get("address"));
                    Map<String, Object> delivery = newDelivery("EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT", slot, null);
                    delivery.put("address", in.get("address"));
                    delivery.put("addressLatLon", address == null ? null : m("latitude", address.get("latitude"), "longitude", address.get("longitude")));
                    delivery.put("comment", in.get("addressComment"));
                    delivery.put("payload", in.get("payload"));
                    delivery.put("photoUrls", in.get("photoUrls"));
                    return m("__typename", "ScheduleVehicleExchangeSuccessResponse", "vehicleDelivery", delivery);
                })
                .dataFetcher("cancelVehicleExchange", env -> {
                    Map<String, Object> delivery = delivery();
                    if (delivery == null || !String.valueOf(delivery.get("reason")).startsWith("EXCHANGE_REQUIRED")
                            || !"UPCOMING".equals(delivery.get("status"))) {
                        return error("CancelVehicleExchangeErrorResponse", "EXCHANGE_CANCELLATION_FAILED");
                    }
                    delivery.put("status", "CANCELED");
                    Map<String, Object> slot = find(list("deliverySlots"), "id", delivery.get("slotId"));
                    if (slot != null) slot.put("booked", false);
                    return m("__typename", "CancelVehicleExchangeSuccessResponse", "vehicleDelivery", delivery);
                })
                .dataFetcher("rescheduleStationDelivery", env -> {
                    Object failure = rescheduleFailure(env.getArgument("deliveryBookingId"), env.getArgument("deliverySlotId"));
                    if (failure != null) return error("RescheduleStationDeliveryError", failure);
                    Map<String, Object> station = find(list("stations"), "id", env.getArgument("stationId"));
                    if (station == null) return error("RescheduleStationDeliveryError", "DELIVERY_SLOT_UNAVAILABLE");
                    return atStation(moveDelivery(env.getArgument("deliverySlotId")), station);
                })
                .dataFetcher("rescheduleVehicleDelivery", env -> {
                    Object failure = rescheduleFailure(env.getArgument("deliveryBookingId"), env.getArgument("deliverySlotId"));
                    Map<String, Object> address = find(list("addresses"), "address", env.getArgument("address"));
                    if (failure == null && address == null) failure = "ADDRESS_CANNOT_BE_RESOLVED";
                    if (failure != null) return m("success", false, "error", failure);
                    Map<String, Object> delivery = moveDelivery(env.getArgument("deliverySlotId"));
                    delivery.put("address", address.get("address"));
                    delivery.put("addressLatLon", m("latitude", address.get("latitude"), "longitude", address.get("longitude")));
                    delivery.put("comment", env.getArgument("comment"));
                    return m("success", true, "vehicleDelivery", delivery);
                })
                .dataFetcher("scheduleStationDeliveryAfterTheft", env -> {
                    Map<String, Object> slot = freeSlot(env.getArgument("deliverySlotId"));
                    Map<String, Object> station = find(list("stations"), "id", env.getArgument("stationId"));
                    if (data.get("theftReport") == null) return error("ScheduleStationDeliveryAfterTheftError", "INCOMPATIBLE_DELIVERY_STATUS");
                    if (slot == null || station == null) return error("ScheduleStationDeliveryAfterTheftError", "DELIVERY_SLOT_UNAVAILABLE");
                    return newDelivery("BIKE_STOLEN", slot, station);
                })
                .dataFetcher("preclaimVehicle", env -> {
                    Map<String, Object> delivery = delivery();
                    if (delivery == null || !"UPCOMING".equals(delivery.get("status")) || delivery.get("station") == null) {
                        return error("TelriMexErrorResponse", "BAD_DELIVERY_STATUS");
                    }
                    delivery.put("status", "IN_DELIVERY");
                    return m("__typename", "TelriMexSuccessResponse", "vehicleDelivery", delivery);
                })
                .dataFetcher("telriMex", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> delivery = delivery();
                    if (delivery == null || !"IN_DELIVERY".equals(delivery.get("status"))) return error("TelriMexErrorResponse", "BAD_DELIVERY_STATUS");
                    if (!((String) in.get("scannedCode")).contains((String) delivery.get("vehicleCode"))) {
                        Map<String, Object> wrong = error("TelriMexErrorResponse", "INVALID_VEHICLE");
                        wrong.put("targetVehicleCharacteristics", List.of(delivery.get("modelName"), delivery.get("vehicleCode")));
                        return wrong;
                    }
                    delivery.put("status", "AWAITING_CUSTOMER_CONFIRMATION");
                    delivery.put("scannedBatteryCode", in.get("scannedBatteryCode"));
                    map("memberStatus").put("state", "HANDOVER");
                    return m("__typename", "TelriMexSuccessResponse", "vehicleDelivery", delivery);
                })
                .dataFetcher("openParkingGate", env -> {
                    Object key = ((Map<String, Object>) env.getArgument("input")).get("accessKey");
                    boolean known = list("stations").stream().anyMatch(s -> Objects.equals(s.get("gateAccessKey"), key));
                    if (known) list("gateOpenings").add(m("accessKey", key, "at", now()));
                    return m("success", known);
                })
                .dataFetcher("addMessageToConciergeConversation", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> conversation = find(conversations(), "id", in.get("conversationId"));
                    if (conversation == null) return m("success", false, "message", "Unknown conversation.");
                    ((List<Object>) conversation.get("messageHistory")).add(m("createdAt", now(), "message", in.get("message")));
                    return m("success", true, "message", in.get("message"), "etaMessage", map("openConciergeConversations").get("etaMessage"));
                })
                .dataFetcher("contactConcierge", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    String text = in.get("subject") + ": " + in.get("message");
                    conversations().add(m("id", UUID.randomUUID().toString(), "createdAt", now(), "message", text, "screen", in.get("screen"),
                            "messageHistory", new ArrayList<>(List.of(m("createdAt", now(), "message", in.get("message"))))));
                    return m("success", true, "message", text, "etaMessage", map("openConciergeConversations").get("etaMessage"));
                })
                .dataFetcher("pushNotificationTokenUpdated", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    map("pushTokens").put((String) in.get("token"), in.get("service"));
                    return m("success", true);
                })
                .dataFetcher("logout", env -> {
                    Map<String, Object> push = env.getArgument("deregisterPush");
                    if (push != null) map("pushTokens").remove(push.get("token"));
                    data.put("accessToken", null);
                    return m("_", true);
                })
                .dataFetcher("updateCustomerLocale", env -> {
                    map("account").put("locale", env.getArgument("locale"));
                    return true;
                })
                .dataFetcher("initiateAccountDeletion", env -> {
                    map("account").put("deletionRequestedAt", now());
                    return true;
                })
                .dataFetcher("authorizeMember", env -> {
                    Object phone = ((Map<String, Object>) env.getArgument("input")).get("phone");
                    boolean provisioned = list("testCases").stream().anyMatch(t -> Objects.equals(phone, ((Map<String, Object>) t.get("member")).get("phone")));
                    if (!provisioned && !Objects.equals(phone, map("account").get("phone"))) {
                        return m("__typename", "ErrorResponse", "errors", List.of(m("kind", "NO_PHONE_NUMBER_AVAILABLE", "message", "No member with phone " + phone)));
                    }
                    data.put("accessToken", UUID.randomUUID().toString());
                    return m("__typename", "AuthorizedMemberDetails", "accessToken", data.get("accessToken"));
                })
                .dataFetcher("backupLoginInit", env -> {
                    data.put("backupLoginCode", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
                    map("backupLoginStatus").put("emailVerified", false);
                    return m("success", true);
                })
                .dataFetcher("backupLoginVerify", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    boolean ok = in.get("secretCode") != null && in.get("secretCode").equals(data.get("backupLoginCode"));
                    if (ok) map("backupLoginStatus").put("emailVerified", true);
                    return m("success", ok);
                })
                .dataFetcher("stripeBillingPortalLink", env -> m("url", baseUrl + "/billing/" + map("account").get("id")))
                .dataFetcher("stripeBuyCreditsPortalLink", env -> m("url", baseUrl + "/credits/" + map("account").get("id")))
                .dataFetcher("stripeCheckoutPortalLink", env -> m("url", baseUrl + "/checkout/" + map("account").get("id")))
                .dataFetcher("uploadRide", env -> {
                    Object key = env.getArgument("idempotencyKey");
                    Map<String, Object> upload = key == null ? null : find(list("rideUploads"), "idempotencyKey", key);
                    if (upload == null) {
                        String id = UUID.randomUUID().toString();
                        upload = m("id", id, "canDataUrl", baseUrl + "/can/" + id, "idempotencyKey", key);
                        list("rideUploads").add(upload);
                    }
                    return upload;
                })
                .dataFetcher("provisionTestCase", env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Map<String, Object> member = new LinkedHashMap<>((Map<String, Object>) in.get("member"));
                    Map<String, Object> bikeIn = (Map<String, Object>) in.get("bike");
                    if (member.get("email") == null) return m("__typename", "ErrorResponse", "errors", List.of(m("kind", "APPLICATION_ERROR", "message", "email is missing")));
                    String id = UUID.randomUUID().toString().substring(0, 8);
                    member.put("customerId", id);
                    member.put("firstname", "Test");
                    member.put("lastname", "Member " + id);
                    member.put("phone", "+49170" + String.format("%07d", (long) list("testCases").size() + 1));
                    if (member.get("danceArea") == null) member.put("danceArea", "BERLIN");
                    Object status = in.get("deliveryStatus");
                    member.put("state", "FINISHED".equals(status) ? "SUBSCRIPTION" : "AWAITING_CUSTOMER_CONFIRMATION".equals(status) ? "HANDOVER" : "WARMUP");
                    Object model = bikeIn == null || bikeIn.get("model") == null ? (member.get("model") == null ? "DANCEONESTEP" : member.get("model")) : bikeIn.get("model");
                    Map<String, Object> bike = m("id", "bike-" + id, "model", model, "serialNumber", "SN" + id, "danceArea", member.get("danceArea"), "state", "FINISHED".equals(status) ? "RENTED" : "DELIVERY",
                            "lock", m("id", "lock-" + id, "advertisingName", "LOCK-" + id, "serialNumber", "L" + id, "deviceId", id),
                            "hmi", bikeIn != null && "HMI".equals(bikeIn.get("connectivity")) ? m("id", "hmi-" + id, "advertisingName", "HMI-" + id, "hardwareVersion", "RC9_V2", "createdAt", now(), "updatedAt", now()) : null);
                    Map<String, Object> testCase = m("__typename", "TestCase", "bike", bike, "member", member, "deliveryStatus", in.get("deliveryStatus"));
                    list("testCases").add(testCase);
                    return testCase;
                });
    }

    /** Stores a ride from the CAN rows that the app uploads for an uploadRide id: timestamp, speed, assist mode, trip, total and remaining km. */
    public synchronized boolean addCanData(String uploadId, String csv) {
        Map<String, Object> upload = find(list("rideUploads"), "id", uploadId);
        if (upload == null) return false;
        List<String[]> rows = new ArrayList<>();
        for (String line : csv.split("\r?\n")) if (!line.isBlank()) rows.add(line.split(","));
        if (rows.isEmpty()) return false;
        double speed = 0;
        for (String[] row : rows) speed += Double.parseDouble(row[1]);
        double km = Double.parseDouble(rows.get(rows.size() - 1)[4]) - Double.parseDouble(rows.get(0)[4]);
        Map<String, Object> ride = m("id", UUID.randomUUID().toString(), "uploadId", uploadId,
                "startedAt", time(rows.get(0)[0]), "endedAt", time(rows.get(rows.size() - 1)[0]),
                "distance", (int) Math.round(km * 1000), "averageSpeed", speed / rows.size(), "co2", km * num(data.get("co2KgPerKm")));
        list("rides").add(0, ride);
        return true;
    }

    /** Seed times are written relative to today, e.g. "now+P2D+PT9H" is 09:00 UTC the day after tomorrow. */
    private static Object resolveDates(Object value) {
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((k, v) -> resolveDates(v));
        if (value instanceof List) ((List<Object>) value).replaceAll(MemberStore::resolveDates);
        if (!(value instanceof String) || !((String) value).startsWith("now")) return value;
        Instant time = Instant.now().truncatedTo(ChronoUnit.DAYS);
        for (String step : ((String) value).substring(3).split("(?=[+-])")) if (!step.isEmpty()) time = time.plus(java.time.Duration.parse(step));
        return time.toString();
    }

    private static String time(String cell) {
        return cell.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(cell)).toString() : cell;
    }

    private boolean cancellable() {
        return List.of("SUBSCRIPTION", "CANCELLATION").contains(map("memberStatus").get("state")) && map("bikeSubscription").get("running") == Boolean.TRUE;
    }

    /** The delivery that the app shows: the latest one booked. */
    public Map<String, Object> delivery() {
        List<Map<String, Object>> deliveries = list("deliveries");
        return deliveries.isEmpty() ? null : deliveries.get(deliveries.size() - 1);
    }

    private Map<String, Object> rate(List<Map<String, Object>> bookings, String idKey, DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        Map<String, Object> booking = find(bookings, "id", in.get(idKey));
        if (booking == null) return m("success", false);
        booking.put("rating", in.get("rating"));
        booking.put("ratingMessage", in.get("message"));
        return m("success", true);
    }

    private boolean lockEvent(String name, DataFetchingEnvironment env, Object status) {
        lockEvents.add(m("event", name, "timestamp", env.getArgument("timestamp"), "status", status,
                "appVersion", env.getArgument("appVersion"), "location", env.getArgument("location")));
        if ("OPEN".equals(status) || "CLOSED".equals(status)) {
            lock().put("locked", "CLOSED".equals(status));
            lock().put("updated", env.getArgument("timestamp"));
        }
        return true;
    }

    private Object rescheduleFailure(Object deliveryId, Object slotId) {
        Map<String, Object> delivery = delivery();
        if (delivery == null || !Objects.equals(delivery.get("id"), deliveryId)) return "NOT_MOST_RECENT_DELIVERY";
        // An upcoming delivery moves; a failed one is booked again.
        if (!List.of("UPCOMING", "FAILED").contains(delivery.get("status"))) return "INCOMPATIBLE_DELIVERY_STATUS";
        return freeSlot(slotId) == null ? "DELIVERY_SLOT_UNAVAILABLE" : null;
    }

    /** Moves the current delivery to a free slot (it is upcoming again), giving its old slot back. */
    private Map<String, Object> moveDelivery(Object slotId) {
        Map<String, Object> delivery = delivery();
        Map<String, Object> old = find(list("deliverySlots"), "id", delivery.get("slotId"));
        if (old != null) old.put("booked", false);
        Map<String, Object> slot = freeSlot(slotId);
        slot.put("booked", true);
        delivery.put("slotId", slotId);
        delivery.put("status", "UPCOMING");
        delivery.put("start", slot.get("start"));
        delivery.put("end", slot.get("end"));
        return delivery;
    }

    private Map<String, Object> newDelivery(String reason, Map<String, Object> slot, Map<String, Object> station) {
        Map<String, Object> current = delivery();
        slot.put("booked", true);
        Map<String, Object> delivery = m("__typename", "VehicleDelivery", "id", UUID.randomUUID().toString(), "status", "UPCOMING",
                "reason", reason, "slotId", slot.get("id"), "start", slot.get("start"), "end", slot.get("end"), "station", station,
                "model", current == null ? null : current.get("model"), "modelName", current == null ? null : current.get("modelName"),
                "vehicleCode", current == null ? null : current.get("vehicleCode"), "customerHasBattery", false);
        if (station != null) atStation(delivery, station);
        list("deliveries").add(delivery);
        return delivery;
    }

    /**
     * A delivery to a station goes to the station's address (the app reads address and comment as set), and the rider
     * picks the vehicle up there within the slot's window.
     */
    private Map<String, Object> atStation(Map<String, Object> delivery, Map<String, Object> station) {
        Map<String, Object> place = (Map<String, Object>) station.get("location");
        delivery.put("station", station);
        delivery.put("address", place.containsKey("addressLine1") ? place.get("addressLine1") + ", " + place.get("addressLine2") : place.get("name"));
        delivery.put("comment", "");
        delivery.put("pickupWindow", m("start", delivery.get("start"), "end", delivery.get("end")));
        return delivery;
    }

    private Map<String, Object> freeSlot(Object id) {
        Map<String, Object> slot = find(list("deliverySlots"), "id", id);
        return slot == null || Boolean.TRUE.equals(slot.get("booked")) ? null : slot;
    }

    private Map<String, Object> lock() {
        return (Map<String, Object>) map("vehicle").get("iLockIt");
    }

    private List<Map<String, Object>> conversations() {
        return (List<Map<String, Object>>) map("openConciergeConversations").get("conversations");
    }

    private List<Map<String, Object>> rides() {
        return list("rides");
    }

    private static Map<String, Object> page(List<Map<String, Object>> items, Integer limit, String nextToken) {
        int from = nextToken == null ? 0 : Integer.parseInt(nextToken);
        int to = limit == null ? items.size() : Math.min(items.size(), from + limit);
        return m("items", items.subList(Math.min(from, to), to), "nextToken", to < items.size() ? String.valueOf(to) : null);
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> items, Integer limit) {
        return limit == null ? items : items.subList(0, Math.min(limit, items.size()));
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        if (items == null) return null;
        return items.stream().filter(i -> value != null && value.equals(i.get(key))).findFirst().orElse(null);
    }

    private static Map<String, Object> error(String typename, Object error) {
        return m("__typename", typename, "error", error);
    }

    public Map<String, Object> map(String key) {
        return (Map<String, Object>) data.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    public List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static Map<String, Object> m(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static double num(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String resource(String name) {
        try (InputStream in = MemberStore.class.getResourceAsStream(name)) {
            return new String(Objects.requireNonNull(in, name + " is not on the class path").readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static GraphQLScalarType stringScalar(String name) {
        return GraphQLScalarType.newScalar(Scalars.GraphQLString).name(name).build();
    }
}
