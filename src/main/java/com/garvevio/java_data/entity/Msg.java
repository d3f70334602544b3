/*
 * Message record with a title, timestamp, read flag, image, deeplink and a list of title and value
 * rows; testInstance builds a random sample with five KV rows of random text, a title with a
 * random suffix, a fixed image url, one preset deeplink and a random id.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class Msg {
    /**
     * Preset encoded deeplinks that testInstance picks from at random.
     */
    static final String[] deeplinks = {
            "shopapp://www.shop.example?params=%7B%0A%20%20%20%20%22target_type%22%3A%202%2C%0A%20%20%20%20%22keyword%22%3A%20%22https%3A%2F%2Fwww.baidu.com%22%0A%7D",
            "shopapp://www.shop.example?params=%7B%0A%20%20%20%20%22target_type%22%3A%203%2C%0A%20%20%20%20%22keyword%22%3A%20319%0A%7D",
            "shopapp://www.shop.example?params=%7B%0A%20%20%20%20%22target_type%22%3A%204%2C%0A%20%20%20%20%22keyword%22%3A%20%22Power%22%0A%7D",
            "shopapp://www.shop.example?params=%7B%0A%20%20%20%20%22target_type%22%3A%205%2C%0A%20%20%20%20%22keyword%22%3A%20%22APP-NewIn%22%0A%7D",
            "shopapp://www.shop.example?params=%7B%0A%20%20%20%20%22target_type%22%3A%206%2C%0A%20%20%20%20%22keyword%22%3A%20%22262%22%0A%7D"
    };
    public long id;
    public String title;
    public String created_at;
    /**
     * Read flag kept as an int; testInstance sets it to 0.
     */
    public int is_read;
    public String image;
    public String deeplink;
    public List<KV> body;

    public Msg(String title, String created_at, int is_read, String image, String deeplink, ArrayList<KV> body) {
        this.title = title;
        this.created_at = created_at;
        this.is_read = is_read;
        this.image = image;
        this.deeplink = deeplink;
        this.body = body;
    }

    public static Msg testInstance() {
        final int tag = 10;
        final int bodySize = 5;
        ArrayList<KV> body = new ArrayList<>();
        for (int i = 0; i < bodySize; i++) {
            body.add(new KV(RandomUtils.generateRandomText(tag), RandomUtils.generateRandomText(tag)));
        }
        Msg msg = new Msg(
                String.format("标题 %s", RandomUtils.generateRandomText(5)),
                "created_at",
                0,
                "http://puui.qpic.cn/vpic_cover/d07374zrg0r/d07374zrg0r_hz.jpg/1280",
                Msg.deeplinks[RandomUtils.get(0, Msg.deeplinks.length - 1)],
                body);
        // The constructor takes no id, so it is set afterwards from RandomUtils.get with
        // Integer.MAX_VALUE - 1 as upper bound.
        msg.id = RandomUtils.get(0, Integer.MAX_VALUE - 1);
        return msg;
    }

    /**
     * One titled row of the message body, holding two plain strings.
     */
    public static class KV {
        public String title;
        public String value;

        public KV(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
