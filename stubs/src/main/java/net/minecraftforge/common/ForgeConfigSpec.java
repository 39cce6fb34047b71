// Stand-in for Forge 50: a config spec of boolean options in sections. Each option keeps its
// path, comment and default; the values come from the config that NightConfig loaded.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    // Section and option paths with their comments, in the order they were defined
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final Map<List<String>, Boolean> defaults = new LinkedHashMap<>();
    private CommentedConfig config;

    // Puts each missing or wrong-typed value back to its default and writes every comment, then
    // reads values from this config
    public void setConfig(CommentedConfig config) {
        defaults.forEach((path, value) -> {
            if (!(config.get(path) instanceof Boolean)) config.set(path, value);
        });
        comments.forEach(config::setComment);
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        // The comment goes to the next push or define
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String section) {
            currentPath.add(section);
            spec.comments.put(List.copyOf(currentPath), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(key);
            spec.comments.put(path, comment);
            spec.defaults.put(path, defaultValue);
            comment = null;
            return new BooleanValue(spec, path);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private final List<String> path;

        BooleanValue(ForgeConfigSpec spec, List<String> path) {
            this.spec = spec;
            this.path = path;
        }

        public Boolean get() {
            return spec.config.get(path);
        }

        public void set(boolean value) {
            spec.config.set(path, value);
        }
    }
}
