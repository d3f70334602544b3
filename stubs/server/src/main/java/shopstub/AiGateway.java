// Stand-in for the shop's server, used for running and testing the app. AI customer-service gateway (/aiboss/aics/*) answering from the FAQ data.
package shopstub;

import com.google.gson.*;

import java.util.*;

import static shopstub.ShopServer.*;

final class AiGateway {
    static final int OK = 10000;
    /** recieveStatus value meaning "answer complete" (the stand-in never streams). */
    static final int RECEIVE_FINISHED = 1;
    static final Set<String> STOP = new HashSet<>(Arrays.asList("a", "an", "the", "i", "my", "me", "to", "do", "does", "is", "are", "can", "how", "what", "when",
            "where", "why", "of", "for", "in", "on", "and", "or", "it", "you", "your", "with", "be", "there", "this", "that", "please", "will"));

    static final class Session { String id, token; boolean closed; final List<JsonObject> messages = new ArrayList<>(); }
    static final class Answer { String requestId, question, content; boolean manual; int rank; String thumbs = ""; long ts; JsonObject msg; }

    static void register(ShopServer srv) {
        Store st = srv.store;
        Map<String, Session> sessions = new HashMap<>();        // session id -> session
        Map<String, String> current = new HashMap<>();          // user token -> open session id
        Map<String, Answer> answers = new HashMap<>();          // request id -> answer
        JsonArray faq = a(st.cat, "ai_faq");

        srv.on("POST", "/aiboss/aics/chat", r -> {
            String input = r.str("input", "").trim();
            if (r.has("requestId") && answers.containsKey(r.str("requestId"))) return ok(chatData(answers.get(r.str("requestId")), r.str("sessionId")));   // poll
            if (input.isEmpty()) throw new ApiError(40001, "input is empty");
            Session s = session(st, sessions, current, r.str("userToken"), r.str("sessionId"));
            s.messages.add(message(st, input, true, null));
            Answer ans = answer(st, faq, input, 0);
            answers.put(ans.requestId, ans);
            s.messages.add(ans.msg = message(st, ans.content, false, ans.requestId));
            return ok(chatData(ans, s.id));
        });
        srv.on("POST", "/aiboss/aics/regeneration", r -> {
            Session s = session(st, sessions, current, r.str("userToken"), r.str("sessionId"));
            Answer prev = r.has("requestId") ? answers.get(r.str("requestId")) : null;
            String q = prev != null ? prev.question : r.str("input", lastUserQuestion(s));
            if (q == null || q.isEmpty()) throw new ApiError(40001, "nothing to regenerate");
            Answer ans = answer(st, faq, q, prev == null ? 1 : prev.rank + 1);
            answers.put(ans.requestId, ans);
            s.messages.add(ans.msg = message(st, ans.content, false, ans.requestId));
            return ok(chatData(ans, s.id));
        });
        srv.on("POST", "/aiboss/aics/fetchHistory", r -> {
            Session s = session(st, sessions, current, r.str("token", r.str("userToken")), null);
            long since = r.lng("timestamp", 0);
            JsonArray list = new JsonArray();
            for (JsonObject m : s.messages) if (l(m, "timestamp") >= since) list.add(m);
            return ok(obj("sessionId", s.id, "sessionStatus", s.closed ? "closed" : "open", "msgList", list));
        });
        srv.on("GET", "/aiboss/aics/getRule", r -> ok(st.cat.get("ai_rule")));
        srv.on("POST", "/aiboss/aics/oraimoFaqTree", r -> ok(faq));
        for (String kind : new String[]{"thumbsup", "thumbsdown", "thumbsup_rollback", "thumbsdown_rollback"}) {
            srv.on("POST", "/aiboss/aics/" + kind, r -> {
                Answer ans = answers.get(r.str("requestId", r.str("messageId", "")));
                if (ans == null) throw new ApiError(40400, "message not found");
                ans.thumbs = kind.endsWith("_rollback") ? "" : kind.substring(6);
                ans.msg.addProperty("feedback", ans.thumbs);   // the history shows each answer's feedback
                return ok(obj("requestId", ans.requestId, "feedback", ans.thumbs));
            });
        }
        srv.on("POST", "/aiboss/aics/updateSession", r -> {
            Session s = sessions.get(r.str("sessionId", ""));
            if (s == null) throw new ApiError(40400, "session not found");
            if (r.has("status")) s.closed = "closed".equals(r.str("status"));
            return ok(obj("sessionId", s.id, "sessionStatus", s.closed ? "closed" : "open"));
        });
        srv.on("POST", "/aiboss/aics/clearSession", r -> {   // ChatViewModel calls service.clearSession (undeclared in AiChatApi)
            Session s = sessions.get(r.str("sessionId", ""));
            if (s != null) { s.closed = true; current.values().remove(s.id); }
            return ok(obj("sessionId", r.str("sessionId", ""), "sessionStatus", "closed"));
        });
    }

    static Raw ok(Object data) { return Raw.json(obj("code", OK, "message", "success", "data", data)); }

    static Session session(Store st, Map<String, Session> sessions, Map<String, String> current, String token, String sessionId) {
        if (token == null || token.isEmpty()) throw new ApiError(40100, "userToken is required");
        Session s = sessionId == null ? null : sessions.get(sessionId);
        if (s != null && !s.closed && token.equals(s.token)) return s;
        s = sessions.get(current.getOrDefault(token, ""));
        if (s != null && !s.closed) return s;
        s = new Session(); s.id = "S" + st.randomToken().substring(0, 16); s.token = token;
        s.messages.add(message(st, s(st.cat.getAsJsonObject("ai_rule"), "welcome"), false, null));
        sessions.put(s.id, s); current.put(token, s.id);
        return s;
    }

    /** History message: text plus who sent it (several key spellings for the SDK's Message model). */
    static JsonObject message(Store st, String text, boolean fromUser, String requestId) {
        return obj("message", text, "content", text, "timestamp", System.currentTimeMillis(), "role", fromUser ? "user" : "assistant",
                "type", fromUser ? "user" : "bot", "fromUser", fromUser, "isUser", fromUser, "requestId", requestId == null ? "" : requestId, "msgId", "M" + st.next());
    }

    static JsonObject chatData(Answer a, String sessionId) {
        return obj("requestId", a.requestId, "sessionId", sessionId, "callOutManual", a.manual, "content", a.content, "aiStatus", "finished",
                "recieveStatus", RECEIVE_FINISHED, "timestamp", a.ts);
    }

    static String lastUserQuestion(Session s) {
        for (int k = s.messages.size() - 1; k >= 0; k--) if (s.messages.get(k).get("fromUser").getAsBoolean()) return s(s.messages.get(k), "message");
        return null;
    }

    /** Best word overlap between the question and each FAQ question (answer words count half); rank 1 = second best, etc. */
    static Answer answer(Store st, JsonArray faq, String question, int rank) {
        Set<String> words = words(question);
        List<double[]> scored = new ArrayList<>(); List<JsonObject> items = new ArrayList<>();
        for (JsonObject cat : objs(faq)) for (JsonObject f : objs(a(cat, "faqs"))) {
            Set<String> q = words(s(f, "question")), an = words(s(f, "answer"));
            double score = 0;
            for (String w : words) score += q.contains(w) ? 1 : an.contains(w) ? 0.5 : 0;
            items.add(f); scored.add(new double[]{score, items.size() - 1});
        }
        scored.sort((x, y) -> Double.compare(y[0], x[0]));
        Answer a = new Answer();
        a.requestId = "R" + st.randomToken().substring(0, 16); a.question = question; a.rank = rank; a.ts = System.currentTimeMillis();
        double[] pick = rank < scored.size() ? scored.get(rank) : null;
        if (pick == null || pick[0] < 1) {
            a.content = s(st.cat.getAsJsonObject("ai_rule"), "fallback"); a.manual = true;
        } else a.content = s(items.get((int) pick[1]), "answer");
        return a;
    }

    static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : (text == null ? "" : text).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() < 2 || STOP.contains(w)) continue;
            out.add(w.length() > 4 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w);   // crude plural folding
        }
        return out;
    }
}
