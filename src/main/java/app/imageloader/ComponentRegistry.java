/*
 * Registry of image-loading components held as five lists: interceptors, Mapper/Class pairs,
 * Keyer/Class pairs, Fetcher.Factory/Class pairs and Decoder.Factory entries. A registry is
 * changed by seeding a ComponentsBuilder from it, appending pairs, and calling build, which wraps
 * each builder list with toImmutableList to make a new registry.
 */
package app.imageloader;

import app.key.Fetcher;

import collections.CollectionsKt;
import collections.EmptyList;

import imageloader.Decoder;

import intercept.Interceptor;

import keys.Keyer;

import kotlin.Pair;

import map.Mapper;

import utils.ImmutableListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ComponentRegistry {

    public final List<Interceptor> interceptors;

    public final List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;

    /**
     * This list holds Keyer/Class pairs; the next holds Fetcher.Factory/Class pairs, and
     * bitmapFactoryHooks holds Decoder.Factory values.
     */
    public final List<Pair<Keyer<? extends Object>, Class<? extends Object>>> fetcherFactories;

    public final List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>> decoderFactories;

    public final List<Decoder.Factory> bitmapFactoryHooks;

    public ComponentRegistry(
        final List<? extends Interceptor> interceptors,
        final List<? extends Pair<? extends Mapper<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> mappers,
        final List<? extends Pair<? extends Keyer<? extends Object>, ? extends Class<? extends Object>>> fetcherFactories,
        final List<? extends Pair<? extends Fetcher.Factory<? extends Object>, ? extends Class<? extends Object>>> decoderFactories,
        final List<? extends Decoder.Factory> bitmapFactoryHooks
    ) {
        // The lists are stored as given, with unchecked casts and no copy here, so a caller who
        // passes a mutable list still shares it with the registry.
        this.interceptors = (List<Interceptor>)interceptors;
        this.mappers = (List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>>)(List)mappers;
        this.fetcherFactories = (List<Pair<Keyer<? extends Object>, Class<? extends Object>>>)(List)fetcherFactories;
        this.decoderFactories = (List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>>)(List)decoderFactories;
        this.bitmapFactoryHooks = (List<Decoder.Factory>)bitmapFactoryHooks;
    }

    public ComponentRegistry() {
        // The no-argument registry starts with all five lists empty.
        this((List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE);
    }

    public static final class ComponentsBuilder {
        public final ArrayList interceptors;
        public final ArrayList mappers;
        public final ArrayList fetcherFactories;
        public final ArrayList decoderFactories;
        public final ArrayList bitmapFactoryHooks;

        public ComponentsBuilder(final ComponentRegistry componentRegistry) {
            // Each builder list is seeded from the matching registry list, so existing components
            // come first and later additions follow in call order.
            this.interceptors = CollectionsKt.toMutableList((Collection) componentRegistry.interceptors);
            this.mappers = CollectionsKt.toMutableList((Collection)componentRegistry.mappers);
            this.fetcherFactories = CollectionsKt.toMutableList((Collection)componentRegistry.fetcherFactories);
            this.decoderFactories = CollectionsKt.toMutableList((Collection)componentRegistry.decoderFactories);
            this.bitmapFactoryHooks = CollectionsKt.toMutableList((Collection)componentRegistry.bitmapFactoryHooks);
        }

        public final void addDecoder(final Fetcher.Factory factory, final Class clazz) {
            // Appends without checking for duplicates; the Fetcher.Factory and its Class go into
            // decoderFactories as one Pair.
            this.decoderFactories.add(new Pair(factory, clazz));
        }

        public final void addMapper(final Mapper mapper, final Class clazz) {
            // Same pattern: appends a (mapper, class) Pair to the end of mappers.
            this.mappers.add(new Pair(mapper, clazz));
        }

        public final ComponentRegistry build() {
            // Each list is wrapped by toImmutableList and passed in constructor order.
            return new ComponentRegistry(
                ImmutableListUtils.toImmutableList(this.interceptors),
                ImmutableListUtils.toImmutableList(this.mappers),
                    ImmutableListUtils.toImmutableList(this.fetcherFactories),
                    ImmutableListUtils.toImmutableList(this.decoderFactories),
                    ImmutableListUtils.toImmutableList(this.bitmapFactoryHooks)
            );
        }
    }

}
