// Copies the source files that a list (tools/sources.txt, tools/tests.txt) names as in the build from
// a source root (src/main/java, src/test/java) to the staged root that kotlinc and javac compile.
//   java tools/StageSources.java <source root> <list> <staged dir>
// list: one glob a line, relative to the source root; "- glob" leaves matching files out; # comments.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class StageSources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), out = Paths.get(args[2]);
    List<PathMatcher> in = new ArrayList<>(), ex = new ArrayList<>();
    for (String l : Files.readAllLines(Paths.get(args[1]))) {
      l = l.strip();
      if (l.isEmpty() || l.startsWith("#")) continue;
      boolean minus = l.startsWith("-");
      String g = minus ? l.substring(1).strip() : l;
      (minus ? ex : in).add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    }
    if (Files.exists(out)) try (Stream<Path> w = Files.walk(out)) {
      for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int n = 0;
    try (Stream<Path> w = Files.walk(src)) {
      for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(p);
        if (in.stream().noneMatch(m -> m.matches(rel)) || ex.stream().anyMatch(m -> m.matches(rel))) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(p, t);
        n++;
      }
    }
    System.out.println("StageSources: " + n + " files in the build");
  }
}
