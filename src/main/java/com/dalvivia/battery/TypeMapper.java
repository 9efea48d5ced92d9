package com.dalvivia.battery;

import app.binding4.BaseInitializer;
import app.binding.fragment.FragmentBridge;
import app.binding.fragment.StringTable;
import app.binding.ui.screen.fragment.factory.plugin.adapter.AdapterFactory;
import app.binding.ui.screen.fragment.factory.plugin.data.RepositoryDataSourceFactory;
import app.binding.ui.screen.fragment.factory.plugin.data.UseCaseFactory;
import app.binding.ui.screen.fragment.factory.plugin.data.UtilsFactory;
import app.binding.ui.screen.fragment.factory.plugin.main.AdViewModel;
import app.binding.ui.screen.fragment.factory.plugin.main.HttpFactory;
import app.binding.ui.screen.fragment.factory.plugin.prefs.PreferencesFactory;
import app.binding.ui.screen.fragment.factory.plugin.remote.RemoteDataSourceFactory;
import app.binding.ui.screen.fragment.factory.plugin.request.RequestFactory;
import app.ui.screen.state.ScreenStateHandler;
import app.binding.ui.screen.fragment.factory.plugin.tool.ToolFactory;
import app.binding.ui.screen.fragment.factory.plugin.viewmodel.ViewModelFactory;
import app.binding.ui.screen.fragment.factory.plugin.week.WeekDataFactory;
import app.common.text.codec.ByteStrings;

import com.text.codec.StringDecoder;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TypeMapper extends BaseInitializer {
    @Override
    public Map<String, FragmentBridge> getPluginMap() {
        return MapsKt.mapOf(
                TuplesKt.to(StringTable.labelOne, new AdViewModel()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 148), new AdapterFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 109), new WeekDataFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 203), new RequestFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 4), new RequestFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 57), new RequestFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 228), new RequestFactory()),
                TuplesKt.to(StringTable.labelTwo, new ScreenStateHandler()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 247), new HttpFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 216), new HttpFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 89), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 130), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 230), new PreferencesFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 211), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 202), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 128), new PreferencesFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 49), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 176), new PreferencesFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 229), new PreferencesFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 176), new PreferencesFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 28), new RemoteDataSourceFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 98), new RepositoryDataSourceFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 86), new UseCaseFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 33), new UtilsFactory()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 140), new ToolFactory()),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, 63), new ViewModelFactory()));
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
