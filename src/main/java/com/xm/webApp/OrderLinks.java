package com.xm.webApp;

public final class OrderLinks extends
        com.google.protobuf.GeneratedMessageLite<
                OrderLinks, OrderLinks.Builder> implements
        OrderLinksOrBuilder {
    private OrderLinks() {
    }
    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet
    private byte memoizedIsInitialized = 2;
    public static final int MODIFYORDER_FIELD_NUMBER = 1;
    private String modifyOrder_ = "";

    /**
     * @return Whether the modifyOrder field is set.
     */
    public boolean hasModifyOrder() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The modifyOrder.
     */
    public String getModifyOrder() {
        return modifyOrder_;
    }
    /**
     * @return The bytes for modifyOrder.
     */
    public com.google.protobuf.ByteString
    getModifyOrderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(modifyOrder_);
    }
    /**
     * @param value The modifyOrder to set.
     */
    private void setModifyOrder(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        modifyOrder_ = value;
    }
    /**
     * @param value The bytes for modifyOrder to set.
     */
    @SuppressWarnings("unused")
    private void setModifyOrderBytes(
            com.google.protobuf.ByteString value) {
        modifyOrder_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    private void clearModifyOrder() {
        bitField0_ = (bitField0_ & ~0x00000001);
        modifyOrder_ = getDefaultInstance().getModifyOrder();
    }

    public static final int CLOSEORDER_FIELD_NUMBER = 2;
    private String closeOrder_ = "";

    /**
     * @return Whether the closeOrder field is set.
     */
    public boolean hasCloseOrder() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The closeOrder.
     */
    public String getCloseOrder() {
        return closeOrder_;
    }
    /**
     * @return The bytes for closeOrder.
     */
    public com.google.protobuf.ByteString
    getCloseOrderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(closeOrder_);
    }
    /**
     * @param value The closeOrder to set.
     */
    private void setCloseOrder(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        closeOrder_ = value;
    }
    /**
     * @param value The bytes for closeOrder to set.
     */
    @SuppressWarnings("unused")
    private void setCloseOrderBytes(
            com.google.protobuf.ByteString value) {
        closeOrder_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    private void clearCloseOrder() {
        bitField0_ = (bitField0_ & ~0x00000002);
        closeOrder_ = getDefaultInstance().getCloseOrder();
    }

    public static final int CLOSEBYORDER_FIELD_NUMBER = 3;
    private String closeByOrder_ = "";

    /**
     * @return Whether the closeByOrder field is set.
     */
    public boolean hasCloseByOrder() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The closeByOrder.
     */
    public String getCloseByOrder() {
        return closeByOrder_;
    }
    /**
     * @return The bytes for closeByOrder.
     */
    public com.google.protobuf.ByteString
    getCloseByOrderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(closeByOrder_);
    }
    /**
     * @param value The closeByOrder to set.
     */
    private void setCloseByOrder(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        closeByOrder_ = value;
    }
    /**
     * @param value The bytes for closeByOrder to set.
     */
    @SuppressWarnings("unused")
    private void setCloseByOrderBytes(
            com.google.protobuf.ByteString value) {
        closeByOrder_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }
    private void clearCloseByOrder() {
        bitField0_ = (bitField0_ & ~0x00000004);
        closeByOrder_ = getDefaultInstance().getCloseByOrder();
    }

    /**
     * Sets closeByOrder of the given message to an empty string.
     */
    public static void setCloseByOrderEmpty(OrderLinks links) {
        links.setCloseByOrder("");
    }

    /**
     * Sets closeOrder of the given message to an empty string.
     */
    public static void setCloseOrderEmpty(OrderLinks links) {
        links.setCloseOrder("");
    }

    /**
     * Sets modifyOrder of the given message to an empty string.
     */
    public static void setModifyOrderEmpty(OrderLinks links) {
        links.setModifyOrder("");
    }

    public static OrderLinks parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderLinks parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderLinks parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderLinks parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderLinks parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderLinks parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderLinks parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderLinks parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderLinks parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderLinks parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderLinks parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderLinks parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrderLinks prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrderLinks, Builder> implements
            OrderLinksOrBuilder {
        public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super((OrderLinks) defaultInstance);
        }

        /**
         * Sets closeByOrder to an empty string.
         */
        public final void setCloseByOrderEmpty() {
            copyOnWrite();
            OrderLinks.setCloseByOrderEmpty(instance);
        }

        /**
         * Sets closeOrder to an empty string.
         */
        public final void setCloseOrderEmpty() {
            copyOnWrite();
            OrderLinks.setCloseOrderEmpty(instance);
        }

        /**
         * Sets modifyOrder to an empty string.
         */
        public final void setModifyOrderEmpty() {
            copyOnWrite();
            OrderLinks.setModifyOrderEmpty(instance);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderLinks();
            }
            case NEW_BUILDER: {
                return new Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "modifyOrder_",
                        "closeOrder_",
                        "closeByOrder_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1508\u0000" +
                                "\u0002\u1508\u0001\u0003\u1008\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OrderLinks> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderLinks.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderLinks>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final OrderLinks DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OrderLinks();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                OrderLinks.class, DEFAULT_INSTANCE);
    }

    public static OrderLinks defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderLinks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderLinks> PARSER;

    public static com.google.protobuf.Parser<OrderLinks> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
