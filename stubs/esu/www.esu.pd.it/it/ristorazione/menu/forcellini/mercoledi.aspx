<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Mercoledì</h1>
<div id="elencopiatti"><ul><li>Gnocchi al ragù</li><li>Pasta e fagioli</li><li>Scaloppine al limone</li><li>Spinaci</li></ul></div>
</body></html>
