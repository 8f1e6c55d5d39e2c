/*
 * Starts the mod the way Fabric does: it reads the entrypoints object from /fabric.mod.json,
 * creates each class listed under "main" with its no-argument constructor and runs it, then does
 * the same for the "client" list, and finally reloads the resource packs. All main entrypoints
 * finish before any client one starts. main then prints the results.
 */
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.platform.Platform;

import java.io.InputStreamReader;
import java.io.Reader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;

/**
 * Fabric's part of loading the mod, on the stand-in: calls the main and client entrypoints that
 * fabric.mod.json names, then loads the resources (model baking).
 */
public final class FabricExample {

    public static void main(String[] args) throws Exception {
        start();
        Registrations.print();
    }

    public static void start() throws Exception {
        // This is set before any entrypoint runs, so code that checks Platform.isForge takes the
        // non-Forge path. For example, FetzisAsianDecoChat.init registers its join listener.
        Platform.setForge(false);
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(FabricExample.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        Minecraft.m_91087_().reloadResourcePacks();
    }
}
