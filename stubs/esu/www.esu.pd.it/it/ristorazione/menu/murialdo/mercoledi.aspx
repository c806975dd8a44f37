<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Mercoledì</h1>
<div id="elencopiatti"><ul><li>Pasta e fagioli</li><li>Gnocchi al ragù</li><li>Spinaci</li><li>Scaloppine al limone</li></ul></div>
</body></html>
