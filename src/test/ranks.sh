# Runs each job of Ranks through the example.
out=$(java -Dfile.encoding=UTF-8 -cp target/classes:target/test-classes de.obmezo.ranks.Example \
    "/createrank vip" "/createrank vip &6V%P" "/setrank Bob x" "/setrank bob vip" "Bob 5%" "Ann hi")
want="§cUsage: /createrank <id> <displaytext>
§aRank created: vip -> &6V%P
§cRank not found: x
§aRank set for player bob: vip
§7[§6V%P§7] Bob: 5%
§7[PROPHET§7] Ann: hi"
[ "$out" = "$want" ] || { echo "$out"; echo "0 passed, 1 failed"; exit 1; }
echo "1 passed, 0 failed"
