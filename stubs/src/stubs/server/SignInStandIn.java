// Stand-in for the sign-in services (AWS Cognito's custom-auth flow and Auth0's passwordless login),
// which can't be had here. It knows the members of the stub server's seed (the account's phone
// number and email), issues one-time codes and keeps them (codeFor: a test reads the code that was
// "sent"), and hands out tokens on a right code: the access token is an unsigned JWT whose
// "cognito:groups" claim holds the account's "groups" in the store (a member of "employees" has
// internal access). POST /auth/signin {username[, password]}, POST /auth/confirm {username, code},
// POST /auth/refresh {refreshToken}, POST /auth/signout.
// The app reaches it through the Amplify auth plugin stand-in (app.auth3.CognitoStandInPlugin).
package stubs.server;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

public final class SignInStandIn {
    private final MemberStore store;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Random random = new Random();
    /** Access tokens handed out and not signed out. */
    public final Map<String, String> accessTokens = new HashMap<>();
    /** The password of a member for the username-and-password sign-in of a magic link. */
    public final Map<String, String> passwords = new HashMap<>();

    SignInStandIn(MemberStore store) {
        this.store = store;
    }

    /** The code last issued to this phone number or email, or null. */
    public synchronized String codeFor(String username) {
        return codes.get(username);
    }

    private boolean isMember(String username) {
        Map<String, Object> account = store.map("account");
        return username != null && (username.equals(account.get("phone")) || username.equalsIgnoreCase((String) account.get("email")));
    }

    /** Starts a sign-in: with a password it completes at once, else a code goes to the member. */
    synchronized Map<String, Object> signIn(String username, String password) {
        if (!isMember(username)) return MemberStore.m("error", "UserNotFoundException");
        if (password != null) {
            return Objects.equals(passwords.get(username), password) ? tokens(username) : MemberStore.m("error", "NotAuthorizedException");
        }
        codes.put(username, String.format("%06d", random.nextInt(1_000_000)));
        return MemberStore.m("challenge", "CUSTOM_CHALLENGE");
    }

    synchronized Map<String, Object> confirm(String username, String code) {
        if (code == null || !code.equals(codes.get(username))) return MemberStore.m("error", "CodeMismatchException");
        codes.remove(username);
        return tokens(username);
    }

    synchronized Map<String, Object> refresh(String refreshToken) {
        String username = refreshTokens.get(refreshToken);
        if (username == null) return MemberStore.m("error", "SessionExpiredException");
        refreshTokens.remove(refreshToken);
        return tokens(username);
    }

    synchronized Map<String, Object> signOut(String accessToken) {
        accessTokens.remove(accessToken);
        return MemberStore.m("signedOut", true);
    }

    private Map<String, Object> tokens(String username) {
        Map<String, Object> account = store.map("account");
        Map<String, Object> claims = new HashMap<>(MemberStore.m("sub", account.get("id"), "username", username, "jti", UUID.randomUUID().toString()));
        if (account.get("groups") != null) claims.put("cognito:groups", account.get("groups"));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String access = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".stand-in";
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, username);
        refreshTokens.put(refresh, username);
        return MemberStore.m("username", username, "userId", store.map("account").get("id"),
                "accessToken", access, "idToken", access, "refreshToken", refresh);
    }
}
