/*
 * Holds the list of articles and moves it to and from the protobuf wire format, each article as a
 * length-prefixed NewsItem under field 1. parseFrom is the entry point for a received byte array.
 */
package model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Answer of the news service (protobuf nano): the articles to list, newest first.
 */
public final class NewsResponse extends MessageNano {
    public NewsItem[] items;

    public NewsResponse() {
        items = new NewsItem[0];
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (items != null) {
            for (NewsItem item : items) {
                // Null entries are skipped here and in computeSerializedSize alike, so the counted
                // size matches what is written.
                if (item != null) output.writeMessage(1, item);
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (items != null) {
            for (NewsItem item : items) {
                if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            }
        }
        return size;
    }

    @Override
    public NewsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: {
                    // Tag 10 is field 1, length-delimited. readMessage reads the length and
                    // decodes that many bytes into a fresh item, which is then appended in wire
                    // order.
                    NewsItem item = new NewsItem();
                    input.readMessage(item);
                    items = Arrays.copyOf(items, items.length + 1);
                    items[items.length - 1] = item;
                    break;
                }
                default:
                    // Unknown fields are skipped. skipField returns false on an end-group tag,
                    // which ends the list.
                    if (!input.skipField(tag)) return this;
                    break;
            }
        }
    }

    public static NewsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than returning a partial
        // answer.
        return MessageNano.mergeFrom(new NewsResponse(), data);
    }
}
