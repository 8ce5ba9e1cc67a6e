package model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Request of the weather service (protobuf nano). It carries no fields: the service answers for
 * the place it locates the caller in.
 */
public final class WeatherRequest extends MessageNano {
    public WeatherRequest() {
        cachedSize = -1;
    }

    @Override
    public WeatherRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
