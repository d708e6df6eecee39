/*
 * Part of the backend STAND-IN (see BackendServer), not the real face service: answers the token,
 * face-detect and face-match calls in the reply shape the app parses. It does no face recognition:
 * an image that decodes counts as one face, its blur comes from the image's grey-level gradients, and
 * two images match by how close their 16x16 grey thumbnails are (score 100 for the same picture).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

final class Face {
    static void routes(BackendServer b, Map<String, BackendServer.Handler> open) {
        // Every call here gets a fresh token, because the request's grant type and client
        // credentials are never read, unlike an OAuth 2.0 client-credentials token endpoint, which
        // rejects missing or unknown credentials; expires_in is a fixed number and no check on it
        // is shown.
        open.put("/oauth/2.0/token", r -> {
            String token = "face." + UUID.randomUUID();
            b.faceTokens().add(token);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 2592000);
            return o;
        });
        open.put("/rest/2.0/face/v3/detect", r -> {
            if (!tokenOk(b, r)) return error(110, "Access token invalid or no longer valid");
            BufferedImage img = image(b, r.s("image"), r.s("image_type"));
            if (img == null) return error(222202, "pic not has face");
            JsonObject quality = new JsonObject();
            quality.addProperty("completeness", 1);
            quality.addProperty("blur", blur(img));
            JsonObject face = new JsonObject();
            face.addProperty("face_probability", 1);
            face.add("quality", quality);
            JsonArray list = new JsonArray();
            list.add(face);
            JsonObject result = new JsonObject();
            result.addProperty("face_num", 1);
            result.add("face_list", list);
            return answer(result);
        });
        open.put("/rest/2.0/face/v3/match", r -> {
            if (!tokenOk(b, r)) return error(110, "Access token invalid or no longer valid");
            if (r.array == null || r.array.size() != 2) return error(222001, "param[image] is null");
            float[][] t = new float[2][];
            for (int i = 0; i < 2; i++) {
                JsonObject o = r.array.get(i).getAsJsonObject();
                BufferedImage img = image(b, str(o.get("image")), str(o.get("image_type")));
                if (img == null) return error(222202, "pic not has face");
                t[i] = thumb(img, 16);
            }
            double diff = 0;
            for (int i = 0; i < t[0].length; i++) diff += Math.abs(t[0][i] - t[1][i]);
            JsonObject result = new JsonObject();
            result.addProperty("score", Math.max(0, 100 * (1 - diff / t[0].length / 64)));
            return answer(result);
        });
    }

    private static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }

    private static boolean tokenOk(BackendServer b, BackendServer.Req r) {
        String t = r.headers.getOrDefault("access_token", r.s("access_token"));
        return t != null && b.faceTokens().contains(t);
    }

    private static BufferedImage image(BackendServer b, String image, String type) {
        try {
            byte[] data = "BASE64".equals(type) ? Base64.getMimeDecoder().decode(image) : b.file(image);
            return data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }

    /** Grey levels (0..255) of the image scaled to n x n. */
    private static float[] thumb(BufferedImage img, int n) {
        BufferedImage s = new BufferedImage(n, n, BufferedImage.TYPE_INT_RGB);
        s.getGraphics().drawImage(img.getScaledInstance(n, n, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        float[] g = new float[n * n];
        for (int i = 0; i < g.length; i++) {
            int c = s.getRGB(i % n, i / n);
            g[i] = ((c >> 16 & 255) * 299 + (c >> 8 & 255) * 587 + (c & 255) * 114) / 1000f;
        }
        return g;
    }

    /** 1 for a flat picture, towards 0 as neighbouring grey levels differ more. */
    private static double blur(BufferedImage img) {
        int n = 64;
        float[] g = thumb(img, n);
        double sum = 0;
        for (int y = 0; y < n - 1; y++)
            for (int x = 0; x < n - 1; x++)
                sum += Math.abs(g[y * n + x + 1] - g[y * n + x]) + Math.abs(g[(y + 1) * n + x] - g[y * n + x]);
        return 1 / (1 + sum / ((n - 1) * (n - 1)) / 4);
    }

    private static JsonObject answer(JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 0);
        o.addProperty("error_msg", "SUCCESS");
        o.add("result", result);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }
}
