/*
 * Encodes and decodes the weather answer in the protobuf wire format. It has three singular nested
 * messages (place, condition, wind) under fields 1 to 3 and a repeated suggestion list under field
 * 4. Each nested class follows the same pattern as the outer one: it skips empty strings and zero
 * values on write and reads tags until the input ends. The constructor leaves the singular
 * messages null and mergeFrom creates each one only when its tag appears, so a null field shows
 * the answer did not carry it. parseFrom is the entry point for a received byte array.
 */
package model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Answer of the weather service (protobuf nano): the place, the current condition, the wind and
 * the day's suggestions. Message fields are null when the answer leaves them out.
 */
public final class WeatherResponse extends MessageNano {
    public Location location;
    public Condition condition;
    public Wind wind;
    public Suggestion[] suggestions;

    /**
     * Shared by the nested classes. A null or empty string counts as unset and is never written,
     * so it reads back as the empty default.
     */
    private static boolean set(String s) {
        return s != null && !s.equals("");
    }

    /** The place the weather is for. */
    public static final class Location extends MessageNano {
        public String name;

        public Location() {
            name = "";
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writing and sizing must skip the same fields, or a parent's length prefix would
            // disagree with the bytes written.
            if (set(name)) output.writeString(1, name);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (set(name)) size += CodedOutputByteBufferNano.computeStringSize(1, name);
            return size;
        }

        @Override
        public Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2). A
                    // repeated occurrence overwrites the earlier name.
                    case 10: name = input.readString(); break;
                    default:
                        if (!input.skipField(tag)) return this;
                        break;
                }
            }
        }
    }

    /** The current weather: its two-digit code (e.g. "00"), its text and the temperature in °C. */
    public static final class Condition extends MessageNano {
        public String code;
        public String text;
        public float temperature;

        public Condition() {
            code = "";
            text = "";
            temperature = 0f;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (set(code)) output.writeString(1, code);
            if (set(text)) output.writeString(2, text);
            // Compared by bit pattern: +0.0 is left out, while -0.0 and NaN have other bits than
            // 0f and are written.
            if (Float.floatToIntBits(temperature) != Float.floatToIntBits(0f)) output.writeFloat(3, temperature);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (set(code)) size += CodedOutputByteBufferNano.computeStringSize(1, code);
            if (set(text)) size += CodedOutputByteBufferNano.computeStringSize(2, text);
            // A float always takes four bytes after its tag, whatever its value.
            if (Float.floatToIntBits(temperature) != Float.floatToIntBits(0f)) size += CodedOutputByteBufferNano.computeFloatSize(3, temperature);
            return size;
        }

        @Override
        public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Example: bytes 0A 02 followed by two characters set code; byte 1D (29) followed by
            // four bytes sets temperature.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: code = input.readString(); break;
                    case 18: text = input.readString(); break;
                    // 29 is field 3 with wire type 5, the fixed 32-bit type: 3 × 8 + 5.
                    case 29: temperature = input.readFloat(); break;
                    default:
                        if (!input.skipField(tag)) return this;
                        break;
                }
            }
        }
    }

    /** The wind, as the text the service gives (e.g. its direction and force). */
    public static final class Wind extends MessageNano {
        public String speed;

        public Wind() {
            speed = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (set(speed)) output.writeString(1, speed);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (set(speed)) size += CodedOutputByteBufferNano.computeStringSize(1, speed);
            return size;
        }

        @Override
        public Wind mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: speed = input.readString(); break;
                    default:
                        if (!input.skipField(tag)) return this;
                        break;
                }
            }
        }
    }

    /** One suggestion of the day: a title and its detail. */
    public static final class Suggestion extends MessageNano {
        public String title;
        public String detail;

        public Suggestion() {
            title = "";
            detail = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (set(title)) output.writeString(1, title);
            if (set(detail)) output.writeString(2, detail);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (set(title)) size += CodedOutputByteBufferNano.computeStringSize(1, title);
            if (set(detail)) size += CodedOutputByteBufferNano.computeStringSize(2, detail);
            return size;
        }

        @Override
        public Suggestion mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: title = input.readString(); break;
                    // Tag 18 is field 2, length-delimited: 2 × 8 + 2.
                    case 18: detail = input.readString(); break;
                    default:
                        if (!input.skipField(tag)) return this;
                        break;
                }
            }
        }
    }

    public WeatherResponse() {
        location = null;
        condition = null;
        wind = null;
        // The singular messages start null to mark them absent. The list starts empty rather than
        // null, so mergeFrom can grow it by copying.
        suggestions = new Suggestion[0];
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A message that is present is written even when all its fields are empty, as a
        // zero-length entry, so it reads back non-null.
        if (location != null) output.writeMessage(1, location);
        if (condition != null) output.writeMessage(2, condition);
        if (wind != null) output.writeMessage(3, wind);
        if (suggestions != null) {
            for (Suggestion suggestion : suggestions) {
                if (suggestion != null) output.writeMessage(4, suggestion);
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        // This must count exactly the messages writeTo emits. computeMessageSize covers the tag,
        // the length prefix and the nested message's own size.
        if (location != null) size += CodedOutputByteBufferNano.computeMessageSize(1, location);
        if (condition != null) size += CodedOutputByteBufferNano.computeMessageSize(2, condition);
        if (wind != null) size += CodedOutputByteBufferNano.computeMessageSize(3, wind);
        if (suggestions != null) {
            for (Suggestion suggestion : suggestions) {
                if (suggestion != null) size += CodedOutputByteBufferNano.computeMessageSize(4, suggestion);
            }
        }
        return size;
    }

    @Override
    public WeatherResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10:
                    // A second occurrence of the same field merges into the existing object
                    // instead of replacing it. A later code or text overwrites the earlier one,
                    // and fields the later occurrence leaves out keep their earlier values.
                    if (location == null) location = new Location();
                    input.readMessage(location);
                    break;
                case 18:
                    if (condition == null) condition = new Condition();
                    input.readMessage(condition);
                    break;
                case 26:
                    if (wind == null) wind = new Wind();
                    input.readMessage(wind);
                    break;
                // Tag 34 is field 4, length-delimited (4 × 8 + 2). Each suggestion is decoded
                // whole and then appended, so the array keeps wire order.
                case 34: {
                    Suggestion suggestion = new Suggestion();
                    input.readMessage(suggestion);
                    suggestions = Arrays.copyOf(suggestions, suggestions.length + 1);
                    suggestions[suggestions.length - 1] = suggestion;
                    break;
                }
                default:
                    // Unknown fields are skipped. skipField returns false on an end-group tag,
                    // which ends this message.
                    if (!input.skipField(tag)) return this;
                    break;
            }
        }
    }

    public static WeatherResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
        // filled answer.
        return MessageNano.mergeFrom(new WeatherResponse(), data);
    }
}
